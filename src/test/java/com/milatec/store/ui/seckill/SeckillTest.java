/*
 * Tests the seckill (flash sale) screens against seeded sessions and goods. The tests cover the
 * session list and its rows, booking a reminder for a session not yet started, the goods details
 * page and ordering, the sold-out case, booking from details, and closing when logged out or when
 * a request fails. Most tests log in first, because a logged-out screen closes at once, as the
 * last test shows.
 */
package com.milatec.store.ui.seckill;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ui.DealTestBase;
import com.milatec.store.ui.aty_details.AtyDetailsAty;
import com.milatec.store.ui.loading.SplashAty;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.order.ConfirmOrderAty;
import com.milatec.store.ui.pay.PayAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Seckill sessions of a day and their goods, booking a reminder, seckill goods details and buying.
 * Seed: session 2 runs now and session 3 starts later today (the server keeps both within today).
 */
public class SeckillTest extends DealTestBase {

    @Test
    public void sessionsOfTheDayAndTheirGoodsFromHome() {
        // Logging in before launch keeps SeckillAty open; without it the screen finishes and sends
        // the user to log in.
        login();
        MainAty main = next(launch(SplashAty.class), MainAty.class);
        waitForText(main, "Flash sale");
        // The "more" link under the home flash-sale block opens the session list.
        click(main, R.id.index_tv_seckill_more);
        SeckillAty seckill = next(main, SeckillAty.class);
        // "Thermos Bottle" is waited on as the sign that the running session's goods have loaded.
        waitForText(seckill, "Thermos Bottle");
        assertTrue(screenText(seckill).contains("In progress\n"));
        // A running session counts down to its end.
        assertEquals("Ends in", text(seckill, R.id.seckill_tv_time_activity_hint));
        View knife = row(seckill, "Chef Knife");
        // For a running session with stock, the row's button is selected.
        assertTrue(knife.findViewById(R.id.seckill_btn_rob).isSelected());
        // 4 of the 10 offered are sold, shown as 40%.
        assertEquals("Sold 40%", ((TextView) knife.findViewById(R.id.seckill_tv_restriction)).getText().toString());
        View soldOut = row(seckill, "Thermos Bottle");
        // A sold-out row shows the empty badge, and its button stays unselected.
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.seckill_iv_rob_empty).getVisibility());
        assertFalse(soldOut.findViewById(R.id.seckill_btn_rob).isSelected());

        // Clicking the "Starting soon" session tab loads the later session's goods.
        clickIn(seckill, "Starting soon", R.id.seckill_linlay_item);
        waitForText(seckill, "Non-stick Pan");
        // For a session not yet started, the hint counts down to its start.
        assertEquals("Starts in", text(seckill, R.id.seckill_tv_time_activity_hint));
        // Goods in a session not yet started offer a booking in place of buying.
        assertEquals("Book", ((TextView) row(seckill, "Non-stick Pan").findViewById(R.id.seckill_btn_rob)).getText().toString());
    }

    @Test
    public void bookReminderForSessionNotStarted() throws Exception {
        login();
        SeckillAty seckill = launch(SeckillAty.class);
        waitForText(seckill, "Thermos Bottle");
        clickIn(seckill, "Starting soon", R.id.seckill_linlay_item);
        waitForText(seckill, "Non-stick Pan");
        clickIn(seckill, "Non-stick Pan", R.id.seckill_btn_rob);
        // popupHint() is polled until the booking confirmation appears.
        waitUntil(() -> popupHint() != null);
        assertEquals("Booked. We will remind you before the sale starts.", popupHint());
        // Only the booked row changes: its button turns unselected, while "Striped T-shirt" in the
        // same session stays selected.
        assertFalse(row(seckill, "Non-stick Pan").findViewById(R.id.seckill_btn_rob).isSelected());
        assertTrue(row(seckill, "Striped T-shirt").findViewById(R.id.seckill_btn_rob).isSelected());
        // The server records the booking for member 1 in session 3.
        assertTrue(post("Seckill/getSeckillGoods", "m_id", "1", "seckill_list_id", "3").toString().contains("\"is_appointment\":1"));
    }

    @Test
    public void seckillGoodsDetailsAndBuy() throws Exception {
        login();
        SeckillAty seckill = launch(SeckillAty.class);
        waitForText(seckill, "Chef Knife");
        // Clicking the row itself, not its button, opens the details page.
        row(seckill, "Chef Knife").performClick();
        AtyDetailsAty details = next(seckill, AtyDetailsAty.class);
        waitForText(details, "Buy now");
        // The seckill price 49.00 is shown, with the goods' normal 89.00 as the raw price.
        assertEquals("49.00", text(details, R.id.aty_details_tv_price));
        assertEquals("¥89.00", text(details, R.id.aty_details_tv_raw_price));
        // For a running session, the details page counts down to its end.
        assertEquals("Ends in", text(details, R.id.aty_details_tv_status_name));

        click(details, R.id.aty_details_btn_order);
        Intent order = started(details, ConfirmOrderAty.class);
        // The order screen is told that the purchase comes from a seckill.
        assertEquals("seckill", order.getStringExtra("whence"));
        // 10 offered, 4 sold: the seckill stock, not the goods' own 18.
        assertEquals("6", order.getStringExtra("repertory"));
        // The recorded intent is relaunched by hand, so the order screen gets the same extras.
        ConfirmOrderAty confirm = launch(ConfirmOrderAty.class, order);
        waitForText(confirm, "Chef Knife");
        // One piece at the seckill price gives a total of ¥49.00.
        assertEquals("¥49.00", text(confirm, R.id.confirm_order_tv_aggregate));
        click(confirm, R.id.confirm_order_fbtn_pay);
        started(confirm, PayAty.class);
        // Placing the order, with no payment made, raises the sold share from 4 to 5 of 10, which
        // is 50%.
        assertTrue(post("Seckill/getSeckillGoods", "m_id", "1", "seckill_list_id", "2").toString().contains("\"goods_name\":\"Chef Knife\",\"seckill_price\":\"49.00\",\"price\":\"89.00\",\"sales_msg\":\"Sold 50%\""));
    }

    @Test
    public void soldOutSeckillGoodsCannotBeBought() {
        login();
        SeckillAty seckill = launch(SeckillAty.class);
        waitForText(seckill, "Thermos Bottle");
        // The sold-out row's button does nothing; the row opens the details.
        clickIn(seckill, "Thermos Bottle", R.id.seckill_btn_rob);
        // The sold-out button starts nothing.
        assertNull(shadowOf(seckill).peekNextStartedActivity());
        row(seckill, "Thermos Bottle").performClick();
        AtyDetailsAty details = next(seckill, AtyDetailsAty.class);
        waitForText(details, "Buy now");
        click(details, R.id.aty_details_btn_order);
        // The refusal comes back as a toast, so the test waits for one before reading it.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Out of stock", ShadowToast.getTextOfLatestToast());
        // No order screen is opened for goods out of stock.
        assertNull(shadowOf(details).peekNextStartedActivity());
    }

    @Test
    public void detailsBookOnceForSessionNotStarted() throws Exception {
        login();
        SeckillAty seckill = launch(SeckillAty.class);
        waitForText(seckill, "Thermos Bottle");
        clickIn(seckill, "Starting soon", R.id.seckill_linlay_item);
        waitForText(seckill, "Striped T-shirt");
        row(seckill, "Striped T-shirt").performClick();
        AtyDetailsAty details = next(seckill, AtyDetailsAty.class);
        // "Remind me" marks the details page of a session not yet started.
        waitForText(details, "Remind me");
        assertEquals("Starts in", text(details, R.id.aty_details_tv_status_name));
        click(details, R.id.aty_details_btn_order);
        waitUntil(() -> popupHint() != null);
        assertEquals("Booked. We will remind you before the sale starts.", popupHint());
        // The page reloads and shows the booking.
        View button = details.findViewById(R.id.aty_details_btn_order);
        // A grey 0xff999999 button background is taken as the sign that the reloaded page shows
        // the booking.
        waitUntil(() -> ((ColorDrawable) button.getBackground()).getColor() == 0xff999999);
        // Booked already: nothing is sent, so no refusal comes back.
        click(details, R.id.aty_details_btn_order);
        // The sleep and idle() give any request time to return; no toast may follow, since none
        // was sent.
        Thread.sleep(500);
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closesWhenLoggedOutOrOnRequestError() {
        SeckillAty seckill = launch(SeckillAty.class);
        // Without a login the screen finishes during launch.
        assertTrue(seckill.isFinishing());
        next(seckill, LoginAty.class);

        login();
        // With the server stopped, the data request fails and the screen is expected to finish
        // itself.
        server.stop();
        SeckillAty failed = launch(SeckillAty.class);
        waitUntil(failed::isFinishing);
    }
}
