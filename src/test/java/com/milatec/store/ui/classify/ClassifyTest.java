/*
 * Drives the category tab of the main screen. It starts from the splash, waits for the home goods,
 * then switches tabs. The layout follows the server's page_type: the default left-menu layout, or
 * the top-menu fragment when the test sets page_type to 2 before launch. Tapping a category or the
 * banner starts HotSellAty with title and goods_cate_id extras.
 */
package com.milatec.store.ui.classify;

import android.content.Intent;
import android.view.View;

import com.milatec.store.BrowseTestBase;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ui.hot_sell.HotSellAty;
import com.milatec.store.ui.loading.SplashAty;
import com.milatec.store.ui.search.SearchAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Categories in the layout the server's page_type picks, and the category banner's rule link. */
public class ClassifyTest extends BrowseTestBase {

    private MainAty classify() {
        MainAty main = next(launch(SplashAty.class), MainAty.class);
        // Waiting for home content first keeps the tab switch from racing the home page's loading.
        waitForText(main, "Running Sneakers");
        click(main, R.id.main_tv_item1);
        waitForText(main, "T-shirts");
        return main;
    }

    @Test
    public void leftMenuLayoutSwitchesChildrenAndOpensLists() {
        MainAty main = classify();
        assertTrue(screenText(main).contains("T-shirts"));
        assertNotNull(main.findViewById(R.id.classify_content_iv_banner));
        click(main, R.id.classify_content_iv_banner);
        Intent list = started(main, HotSellAty.class);
        assertEquals("Goods", list.getStringExtra("title"));
        // The banner's link carries category 11 and the fixed title "Goods".
        assertEquals("11", list.getStringExtra("goods_cate_id"));

        clickText(main, "Home");
        waitForText(main, "Cookware");
        // Picking Home replaces the clothing children with its own, and this category has no
        // banner.
        assertFalse(screenText(main).contains("T-shirts"));
        assertEquals(View.GONE, main.findViewById(R.id.classify_content_iv_banner).getVisibility());
        clickText(main, "Cups");
        list = started(main, HotSellAty.class);
        assertEquals("Cups", list.getStringExtra("title"));
        assertEquals("212", list.getStringExtra("goods_cate_id"));
        click(main, R.id.classify_iv_search);
        started(main, SearchAty.class);
    }

    @Test
    public void failedLoadSaysSo() {
        MainAty main = next(launch(SplashAty.class), MainAty.class);
        waitForText(main, "Running Sneakers");
        // The server stops only after the home page has loaded, so only the category request
        // fails.
        server.stop();
        click(main, R.id.main_tv_item1);
        waitUntil(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pageTypeTwoShowsTheTopMenuLayout() throws Exception {
        ((Map<String, String>) state(state(server, "store"), "config")).put("page_type", "2");

        // The config changes before launch, so the category request already sees page_type 2.
        MainAty main = classify();
        // The fragment is found by its class-name tag and must be the visible one.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(ClassifyNemuTopFgt.class.getName()).isVisible());
        clickText(main, "Home");
        waitForText(main, "Cookware");
        clickText(main, "Cookware");
        assertEquals("211", started(main, HotSellAty.class).getStringExtra("goods_cate_id"));
    }
}
