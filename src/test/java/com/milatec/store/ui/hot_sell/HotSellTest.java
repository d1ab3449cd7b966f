/*
 * Exercises HotSellAty: paging and sorting the goods list, filtering it through the right-hand
 * drawer and StyleAty, and the empty view for a search with no match. moreTees adds ten goods to
 * the server's store state before the list opens, so the T-shirt list shows 10 rows and then 12
 * after a pull-up. tShirts opens that list from the categories tab, and goods, first and rows read
 * the RecyclerView inside the SwipeToLoadRecyclerView. slide draws frames while time advances, so
 * the drawer can finish opening or closing before its state is asserted.
 */
package com.milatec.store.ui.hot_sell;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.milatec.store.BrowseTestBase;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;
import com.milatec.store.ui.hot_sell.fgt.style.StyleAty;
import com.milatec.store.ui.loading.SplashAty;
import com.milatec.store.ui.search.SearchAty;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A goods list with paging and sorting, and filtering it in the drawer and StyleAty. */
public class HotSellTest extends BrowseTestBase {

    /** Ten more T-shirts "Tee 1".."Tee 10" (price 10+i, sales 20*i), so the list has two pages. */
    private void moreTees() throws Exception {
        // Works on the server's own goods list, so the added entries are served with the next
        // requests.
        @SuppressWarnings("unchecked")
        List<Object> goods = (List<Object>) state(state(server, "store"), "goods");
        // Example: i = 3 gives goods_id 103, name "Tee 3", price 13.00 and sales 60. Tee 10, at
        // 20.00 and sales 200, has the highest price and the most sales of the added goods.
        for (int i = 1; i <= 10; i++) {
            // Each entry is parsed with Gson into the class of the first existing goods, so it has
            // the same type as the entries already there.
            goods.add(new Gson().fromJson("{goods_id:'" + (100 + i) + "',cate:'111',goods_name:'Tee " + i + "',cover:'img/g2.png',price:'"
                    + (10 + i) + ".00',stock:5,sales:" + 20 * i + "}", goods.get(0).getClass()));
        }
    }

    /** Opens the list of T-shirts from the categories tab. */
    private HotSellAty tShirts() {
        // Waiting for "Running Sneakers" makes sure the home data has loaded before the tab is
        // switched.
        MainAty main = next(launch(SplashAty.class), MainAty.class);
        waitForText(main, "Running Sneakers");
        click(main, R.id.main_tv_item1);
        waitForText(main, "T-shirts");
        clickText(main, "T-shirts");
        HotSellAty list = next(main, HotSellAty.class);
        waitForText(list, "Cotton T-shirt");
        return list;
    }

    private static RecyclerView goods(HotSellAty list) {
        // The id names the swipe-to-load wrapper, and the rows live in its inner RecyclerView.
        return ((SwipeToLoadRecyclerView) list.findViewById(R.id.hot_sell_tv_content)).getRecyclerView();
    }

    /**
     * Reads the name in row 0, which the sort checks compare.
     */
    private String first(HotSellAty list) {
        return ((TextView) row(goods(list), 0).findViewById(R.id.commodity_tv_name)).getText().toString();
    }

    /**
     * Counts the adapter's items rather than the laid-out children, so rows scrolled off screen
     * count too.
     */
    private static int rows(HotSellAty list) {
        return goods(list).getAdapter().getItemCount();
    }

    @Test
    public void listPagesAndSorts() throws Exception {
        moreTees();
        HotSellAty list = tShirts();
        assertEquals("T-shirts", list.getTitle());
        // The first page holds 10 rows, and pulling up loads the remaining 2.
        assertEquals(10, rows(list));
        pullUp(list.findViewById(R.id.hot_sell_tv_content));
        waitUntil(() -> rows(list) == 12);

        // Sort option 1 must put Tee 10 first; it has sales 200, the most of the added goods.
        click(list, R.id.hot_sell_tv_sort1);
        waitUntil(() -> first(list).equals("Tee 10"));

        click(list, R.id.hot_sell_tv_sort0);
        // Price low to high must put Tee 1, at 11.00, first.
        clickText(popup(), "Price: low to high");
        waitUntil(() -> first(list).equals("Tee 1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(list, R.id.hot_sell_tv_sort0);
        clickText(popup(), "Price: high to low");
        // Price high to low puts Cotton T-shirt first, and the row count is back at 10, so a new
        // sort reloads from the first page. Tee 10 at 20.00 must still come before Tee 9 at 19.00.
        waitUntil(() -> first(list).equals("Cotton T-shirt") && rows(list) == 10);
        assertTrue(screenText(list).indexOf("Tee 10") < screenText(list).indexOf("Tee 9"));

        clickText(list, "Tee 10");
        // Tapping a row opens its details with that row's goods_id, which is 110 for Tee 10.
        assertEquals("110", started(list, CommodityDetailsAty.class).getStringExtra("goods_id"));
    }

    /** Draws frames for a second, as the screen does while the drawer slides (Robolectric draws none). */
    private static void slide(Activity activity) {
        // A 1080×1920 bitmap gives draw() a target, and 60 steps of 16 ms add up to about one
        // second.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void drawerFiltersByPriceAndAttributes() {
        HotSellAty list = tShirts();
        DrawerLayout drawer = list.findViewById(R.id.hot_sell_dlay_menu);
        // Sort option 3 opens the filter drawer from the right edge.
        click(list, R.id.hot_sell_tv_sort3);
        slide(list);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        waitForText(list, "Colour");

        // A price range of 50 to 60 together with colour Black must hide Striped T-shirt and keep
        // Cotton T-shirt.
        type(list, R.id.sell_filtrate_edt_min_price, "50");
        type(list, R.id.sell_filtrate_edt_max_price, "60");
        clickText(list, "Colour");
        // Tapping an attribute name starts StyleAty, where a value is picked and confirmed.
        StyleAty style = next(list, StyleAty.class);
        clickText(style, "Black");
        click(style, R.id.style_fbtn_confirm);
        assertTrue(style.isFinishing());
        // Robolectric does not deliver activity results on its own, so the result intent of
        // StyleAty is handed back to the list here.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(style).getResultIntent());
        waitForText(list, "Black");
        // Confirm closes the drawer and reloads the list with the filter applied.
        click(list, R.id.sell_filtrate_fbtn_confirm);
        slide(list);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        waitUntil(() -> !screenText(list).contains("Striped T-shirt"));
        assertTrue(screenText(list).contains("Cotton T-shirt"));

        // Reset clears the prices and the choice; the list shows all again when the drawer closes.
        click(list, R.id.hot_sell_tv_sort3);
        slide(list);
        // Clear empties the price fields and removes Black from the filter view, so find returns
        // null.
        click(list, R.id.sell_filtrate_fbtn_clear);
        assertEquals("", ((TextView) list.findViewById(R.id.sell_filtrate_edt_min_price)).getText().toString());
        assertNull(find(list.findViewById(R.id.sell_filtrate_mrview_filter), "Black"));
        // Closing the drawer directly, without confirm, is enough to bring the full list back.
        drawer.closeDrawer(Gravity.RIGHT);
        slide(list);
        waitForText(list, "Striped T-shirt");
    }

    @Test
    public void aSearchWithoutResultsShowsTheEmptyView() {
        // A search for "umbrella" opens HotSellAty; with no results, the empty view shows and the
        // content view is GONE.
        SearchAty search = launch(SearchAty.class);
        type(search, R.id.search_edt_search, "umbrella");
        click(search, R.id.search_fbtn_search);
        HotSellAty list = next(search, HotSellAty.class);
        waitUntil(() -> list.findViewById(R.id.hot_sell_tv_null).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.hot_sell_tv_content).getVisibility());
    }
}
