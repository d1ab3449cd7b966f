/*
 * Tests group buying against seeded groups. The flows covered are the group-buy list from home,
 * buying alone, starting and joining a group on a goods page, and a group fixed to one spec. The
 * tests also cover my group buys filtered by status, and the progress, succeeded and failed group
 * pages. The helpers groupGoods(), myGroups() and submit() share the steps that open those screens
 * and place an order.
 */
package com.milatec.store.ui.spell_group;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ui.DealTestBase;
import com.milatec.store.ui.aty_details.AtyDetailsAty;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;
import com.milatec.store.ui.loading.SplashAty;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.order.ConfirmOrderAty;
import com.milatec.store.ui.pay.PayAty;
import com.milatec.store.ui.spell_group.details.SpellGroupDetailsAty;
import com.milatec.store.ui.spell_group.my_pell_group.MySpellGroupAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group-buy list, group-buy goods (buy alone, start, join), my group buys, a group's progress.
 * Seed: group 2 (Cotton T-shirt, Carol) is open; the member leads an open Non-stick Pan group (3), is in a full
 * Running Sneakers group (4) and led a Glass Cup group that ran out of time (5).
 */
public class SpellGroupTest extends DealTestBase {

    @Test
    public void groupBuyListFromHome() {
        // This test does not log in, so the goods page it reaches later sends the user to log in.
        MainAty main = next(launch(SplashAty.class), MainAty.class);
        waitForText(main, "Group buys");
        click(main, R.id.index_tv_group_buying_more);
        SpellGroupAty list = next(main, SpellGroupAty.class);
        waitForText(list, "Running Sneakers");
        assertEquals(View.VISIBLE, list.findViewById(R.id.spell_group_iv_poster).getVisibility());
        // The poster follows its rule: goods 5's page.
        click(list, R.id.spell_group_iv_poster);
        // getNextStartedActivity takes the poster's intent off the queue, so the later peek sees
        // the join click's intent.
        Intent poster = shadowOf(list).getNextStartedActivity();
        assertEquals(CommodityDetailsAty.class.getName(), poster.getComponent().getClassName());
        assertEquals("5", poster.getStringExtra("goods_id"));
        View shirt = row(list, "Cotton T-shirt");
        assertEquals("¥39.00", text(shirt, R.id.group_tv_price));
        assertEquals("¥59.00", text(shirt, R.id.group_tv_raw_price));
        // A group price of 39.00 against the normal 59.00 gives a saving of 20.00.
        assertEquals("2-person group, save 20.00 yuan", text(shirt, R.id.group_tv_raw_discounts));
        // "Cotton T-shirt" has open group 2 to join, so it offers "Join group"; "Glass Cup" has
        // none open, so it offers "Start group".
        assertEquals("Join group", text(shirt, R.id.group_tv_spell));
        assertEquals("Start group", text(row(list, "Glass Cup"), R.id.group_tv_spell));

        clickIn(list, "Cotton T-shirt", R.id.group_tv_spell);
        // This peek leaves the intent queued, so next() below can still launch the goods page from
        // it.
        Intent details = shadowOf(list).peekNextStartedActivity();
        assertEquals("type_group", details.getStringExtra("details_type"));
        assertEquals("1", details.getStringExtra("group_goods_id"));
        assertEquals("11|21", details.getStringExtra("goods_attr_ids"));
        // Logged out, the goods page sends the user to log in.
        AtyDetailsAty page = next(list, AtyDetailsAty.class);
        // Without a login the goods page finishes during launch.
        assertTrue(page.isFinishing());
        next(page, LoginAty.class);
    }

    @Test
    public void groupGoodsBuyAloneStartAndJoin() throws Exception {
        login();
        // The row is picked by its group price text; ¥39.00 is the "Cotton T-shirt" group.
        AtyDetailsAty details = groupGoods("¥39.00");
        waitForText(details, "Carol");
        assertEquals("¥59.00", text(details, R.id.aty_details_tv_pay_price));
        assertEquals("¥39.00", text(details, R.id.aty_details_tv_open_group_price));
        // Carol's open group shows one member so far.
        assertEquals("1 people", text(row(details, "Carol"), R.id.offered_tv_number));

        click(details, R.id.aty_details_linlay_pay_price);
        Intent alone = started(details, ConfirmOrderAty.class);
        // Buying alone sends the whence value "puy" and keeps the page's spec ids 11|21.
        assertEquals("puy", alone.getStringExtra("whence"));
        assertEquals("11|21", alone.getStringExtra("goods_attr_ids"));

        click(details, R.id.aty_details_linlay_open_group);
        // Starting a group goes through submit(), which expects the ¥39.00 group price.
        submit(next(details, ConfirmOrderAty.class));

        clickIn(details, "Carol", R.id.offered_tv_to_regiment);
        Intent join = started(details, ConfirmOrderAty.class);
        // Joining passes Carol's group, group_list_id 2.
        assertEquals("2", join.getStringExtra("group_list_id"));
        submit(launch(ConfirmOrderAty.class, join));

        // The member now leads a new group and is in Carol's.
        String mine = post("ActivityGroup/myGroup", "m_id", "1", "status", "1").toString();
        // Splitting on the goods name gives one more piece than there are matches, so 3 pieces
        // means two "Cotton T-shirt" groups: the new one and Carol's.
        assertEquals(3, mine.split("\"goods_name\":\"Cotton T-shirt\"").length);
        assertTrue(mine.contains("\"group_list_id\":\"2\""));
    }

    @Test
    public void groupWithFixedSpecShowsItsPriceAndRefusesOtherSpecs() {
        login();
        // The row priced ¥45.00 is the group fixed to one spec.
        AtyDetailsAty details = groupGoods("¥45.00");
        // The group is for Black M (65.00); the page's default spec is White M.
        assertEquals("¥65.00", text(details, R.id.aty_details_tv_pay_price));
        assertEquals("¥45.00", text(details, R.id.aty_details_tv_open_group_price));
        click(details, R.id.aty_details_linlay_open_group);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Opening a group with the default spec is refused by a toast, and no order screen starts.
        assertEquals("This spec cannot open a group", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).peekNextStartedActivity());
    }

    @Test
    public void myGroupBuysByStatus() {
        login();
        MySpellGroupAty mine = myGroups();
        View pan = row(mine, "Non-stick Pan");
        assertEquals("In progress", text(pan, R.id.my_spell_group_tv_status));
        // The led "Non-stick Pan" group has one member so far.
        assertEquals("1 people", text(pan, R.id.spell_group_commodity_tv_short));
        assertEquals("Succeeded", text(row(mine, "Running Sneakers"), R.id.my_spell_group_tv_status));
        assertEquals("Failed", text(row(mine, "Glass Cup"), R.id.my_spell_group_tv_status));

        // The second filter tab shows only succeeded groups, so the failed "Glass Cup" and the
        // in-progress "Non-stick Pan" drop out.
        click(mine, R.id.my_spell_group_tv_classify2);
        waitUntil(() -> !screenText(mine).contains("Glass Cup"));
        assertFalse(screenText(mine).contains("Non-stick Pan"));
        // The first tab shows only groups in progress.
        click(mine, R.id.my_spell_group_tv_classify1);
        waitForText(mine, "Non-stick Pan");
        assertFalse(screenText(mine).contains("Running Sneakers"));
        // The row reuses the holder of the failed and the succeeded groups.
        View progress = row(mine, "Non-stick Pan");
        // After the filter switches, the in-progress row still has its buttons and its details
        // label, whichever holder state it was given before.
        assertEquals(View.VISIBLE, progress.findViewById(R.id.my_spell_group_linlay_btns).getVisibility());
        assertEquals("Group buy details", text(progress, R.id.my_spell_group_btn_details));

        clickIn(mine, "Non-stick Pan", R.id.my_spell_group_btn_details);
        // The details screen receives "Non-stick Pan" group 3.
        assertEquals("3", next(mine, SpellGroupDetailsAty.class).getIntent().getStringExtra("group_list_id"));
    }

    @Test
    public void failedGroupCanBeBoughtAgainOrDeleted() {
        login();
        MySpellGroupAty mine = myGroups();
        // The third tab shows only failed groups.
        click(mine, R.id.my_spell_group_tv_classify3);
        waitUntil(() -> !screenText(mine).contains("Non-stick Pan"));
        View cup = row(mine, "Glass Cup");
        // A failed group offers no invite button.
        assertEquals(View.GONE, cup.findViewById(R.id.my_spell_group_fbtn_invite_friends).getVisibility());
        clickIn(mine, "Glass Cup", R.id.my_spell_group_btn_details);
        // On a failed group the details button reopens the group goods page (group goods 3), so
        // the member can buy again.
        Intent again = shadowOf(mine).getNextStartedActivity();
        assertEquals("type_group", again.getStringExtra("details_type"));
        assertEquals("3", again.getStringExtra("group_goods_id"));

        clickIn(mine, "Glass Cup", R.id.my_spell_group_btn_delete);
        // Deleting the only failed group leaves the empty-list view showing, with a confirming
        // toast.
        waitUntil(() -> mine.findViewById(R.id.my_spell_group_linlay_null).getVisibility() == View.VISIBLE);
        assertEquals("Group removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void groupProgressDetails() {
        login();
        MySpellGroupAty mine = myGroups();
        row(mine, "Non-stick Pan").performClick();
        SpellGroupDetailsAty details = next(mine, SpellGroupDetailsAty.class);
        waitForText(details, "Non-stick Pan");
        assertEquals("¥119.00", text(details, R.id.spell_group_commodity_tv_price));
        // The "Non-stick Pan" group needs 3 people and has 1 so far.
        assertEquals("3-person group", text(details, R.id.spell_group_commodity_tv_people_number));
        assertEquals("1 people", text(details, R.id.spell_group_details_tv_number));
        assertEquals("01", text(details, R.id.spell_group_details_tv_hour));
        assertEquals(View.VISIBLE, details.findViewById(R.id.spell_group_details_fbtn_invite_friends).getVisibility());
        // The leader and Carol.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.spell_group_details_rview_head)).getAdapter().getItemCount());
    }

    @Test
    public void finishedGroupDetails() {
        login();
        MySpellGroupAty mine = myGroups();
        row(mine, "Running Sneakers").performClick();
        SpellGroupDetailsAty done = next(mine, SpellGroupDetailsAty.class);
        waitForText(done, "Congratulations, the group buy succeeded");
        click(done, R.id.spell_group_details_btn_look_order);
        // On a succeeded group, "look order" leaves the details screen open.
        assertFalse(done.isFinishing());

        row(mine, "Glass Cup").performClick();
        SpellGroupDetailsAty failed = next(mine, SpellGroupDetailsAty.class);
        waitForText(failed, "Sorry, the group buy failed");
        // A failed group hides its countdown.
        assertEquals(View.GONE, failed.findViewById(R.id.spell_group_details_linlay_count).getVisibility());
        click(failed, R.id.spell_group_details_btn_look_order);
        // On a failed group the same button closes the screen.
        assertTrue(failed.isFinishing());
    }

    /** The goods page of the group-buy row showing the text. */
    private AtyDetailsAty groupGoods(String rowText) {
        SpellGroupAty list = launch(SpellGroupAty.class);
        waitForText(list, rowText);
        row(list, rowText).performClick();
        AtyDetailsAty details = next(list, AtyDetailsAty.class);
        // The page counts as loaded once the buy-alone price starts with ¥ and the goods name is
        // not empty.
        waitUntil(() -> text(details, R.id.aty_details_tv_pay_price).startsWith("¥") && text(details, R.id.aty_details_tv_name).length() > 0);
        return details;
    }

    private MySpellGroupAty myGroups() {
        // The third main tab is the Mine page, which holds the group-buy entry.
        MainAty main = tab(R.id.main_tv_item3);
        click(main, R.id.mine_tv_spell_group);
        MySpellGroupAty mine = next(main, MySpellGroupAty.class);
        // "Glass Cup" is awaited because its failed group appears in the unfiltered list.
        waitForText(mine, "Glass Cup");
        return mine;
    }

    /** Submits a Cotton T-shirt group order, priced at the group price. */
    private void submit(ConfirmOrderAty confirm) {
        // The delivery address text marks the order screen as loaded before the total is read.
        waitForText(confirm, "8 Park Road");
        assertEquals("¥39.00", text(confirm, R.id.confirm_order_tv_aggregate));
        click(confirm, R.id.confirm_order_fbtn_pay);
        started(confirm, PayAty.class);
    }
}
