/*
 * Checks the home page of MainAty: the text each part shows, the screens its taps open, and the
 * seckill countdown. It also checks the rule links on navigation items and section tiles,
 * including the ones that send a guest to LoginAty until login. countdown turns the hour, minute
 * and second labels into a number of seconds. That number is compared with the status_time the
 * server returns for the newest seckill session.
 */
package com.milatec.store.ui.index;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milatec.store.BrowseTestBase;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ui.aty_details.AtyDetailsAty;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;
import com.milatec.store.ui.hot_sell.HotSellAty;
import com.milatec.store.ui.integral.MyIntegralAty;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.mine.sign_in.SignInAty;
import com.milatec.store.ui.search.SearchAty;
import com.milatec.store.ui.seckill.SeckillAty;
import com.milatec.store.ui.spell_group.SpellGroupAty;
import com.milatec.store.ui.web.WebAty;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page and the rule links from navigation and section tiles; the banner's is in SpecialCommodityTest. */
public class IndexTest extends BrowseTestBase {

    @Test
    public void homeShowsEachPartAndItsTapsOpenTheirScreens() throws Exception {
        MainAty main = home();
        String text = screenText(main);
        // Each string must appear somewhere on the screen, and it doubles as the assertion message
        // so a failure names the missing one.
        for (String shown : new String[]{"Shirts", "Ends in", "¥49.00", "¥39.00", "¥59.00", "3-person group", "Cotton T-shirt", "Glass Cup"}) {
            assertTrue(shown, text.contains(shown));
        }
        // The carousel's first child is its RecyclerView, which holds two banners; the sections
        // list also has two items.
        assertEquals(2, ((RecyclerView) ((ViewGroup) main.findViewById(R.id.index_cbanner_carousel)).getChildAt(0)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.index_mrview_sections)).getAdapter().getItemCount());

        // The countdown runs to the session's end and ticks down.
        long end = data("Seckill/getNewlySeckillGoods").getAsJsonObject().get("status_time").getAsLong();
        long left = countdown(main);
        assertTrue(Math.abs(end - System.currentTimeMillis() / 1000 - left) <= 5);
        // After 3 seconds of main-looper time, the countdown must have dropped by 3, within a
        // tolerance of 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left - 3, countdown(main), 1);

        click(main, R.id.index_tv_seckill_more);
        // "more" passes today's date as "day", while the Seckill navigation rule passes none.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), started(main, SeckillAty.class).getStringExtra("day"));
        click(main, R.id.group_buying_relay_image1);
        Intent group = started(main, AtyDetailsAty.class);
        // The group tile opens AtyDetailsAty with type_group and goods 7.
        assertEquals("type_group", group.getStringExtra("details_type"));
        assertEquals("7", group.getStringExtra("goods_id"));
        click(main, R.id.index_tv_group_buying_more);
        started(main, SpellGroupAty.class);
        clickText(main, "Running Sneakers");
        assertEquals("5", started(main, CommodityDetailsAty.class).getStringExtra("goods_id"));
        click(main, R.id.index_edt_search);
        started(main, SearchAty.class);
    }

    private static long countdown(MainAty main) {
        // Example: labels 01, 02 and 05 give 3600 + 120 + 5 = 3725 seconds.
        return 3600 * number(main, R.id.index_tv_hour) + 60 * number(main, R.id.index_tv_minute) + number(main, R.id.index_tv_seconds);
    }

    private static long number(MainAty main, int id) {
        // parseLong accepts leading zeros such as "05", and a non-numeric label would throw
        // NumberFormatException.
        return Long.parseLong(((TextView) main.findViewById(id)).getText().toString());
    }

    @Test
    public void ruleLinksOpenTheirTargets() {
        MainAty main = home();
        clickText(main, "Shirts");
        Intent list = started(main, HotSellAty.class);
        // The Shirts rule opens the list by category 112 under the title "Goods", while the Cups
        // rule opens it by the keyword "cup".
        assertEquals("Goods", list.getStringExtra("title"));
        assertEquals("112", list.getStringExtra("goods_cate_id"));
        clickText(main, "Cups");
        list = started(main, HotSellAty.class);
        assertEquals("cup", list.getStringExtra("title"));
        assertEquals("cup", list.getStringExtra("keywords"));
        clickText(main, "About");
        // The About rule opens WebAty with the page path appended to the server's base URL.
        assertEquals(server.baseUrl() + "page/about.html", started(main, WebAty.class).getStringExtra("url"));
        clickText(main, "Seckill");
        assertNull(started(main, SeckillAty.class).getStringExtra("day"));
        clickText(main, "Group buy");
        started(main, SpellGroupAty.class);
        RecyclerView sections = main.findViewById(R.id.index_mrview_sections);
        // In the second section, the first image opens details for goods 7.
        row(sections, 1).findViewById(R.id.group_buying0_iv_image1).performClick();
        assertEquals("7", started(main, CommodityDetailsAty.class).getStringExtra("goods_id"));

        // Login-gated rules send a guest to login.
        clickText(main, "Sign in");
        // Sign in and the third section image are both login-gated. A guest gets LoginAty for
        // each, and after login they open SignInAty and MyIntegralAty.
        started(main, LoginAty.class);
        row(sections, 1).findViewById(R.id.group_buying0_iv_image3).performClick();
        started(main, LoginAty.class);
        login();
        clickText(main, "Sign in");
        started(main, SignInAty.class);
        row(sections, 1).findViewById(R.id.group_buying0_iv_image3).performClick();
        started(main, MyIntegralAty.class);
    }
}
