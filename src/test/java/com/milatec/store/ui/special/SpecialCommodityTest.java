/*
 * Tests a special topic opened from the first home banner. It waits for the topic's title and
 * goods, checks several names and a sales line on screen, then opens one row's goods details and
 * checks the goods id passed.
 */
package com.milatec.store.ui.special;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.milatec.store.BrowseTestBase;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;
import com.milatec.store.ui.loading.SplashAty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A special topic from the home banner, its goods and a row's details. */
public class SpecialCommodityTest extends BrowseTestBase {

    @Test
    public void bannerOpensTheTopicWithItsGoods() {
        MainAty main = next(launch(SplashAty.class), MainAty.class);
        waitForText(main, "Running Sneakers");
        // The banner's first child is taken as its RecyclerView; its row 0 is the first banner
        // slide.
        row((RecyclerView) ((ViewGroup) main.findViewById(R.id.index_cbanner_carousel)).getChildAt(0), 0).performClick();
        SpecialCommodityAty topic = next(main, SpecialCommodityAty.class);
        // The title comes with the loaded topic data, so the test waits for it rather than reading
        // it at once.
        waitUntil(() -> "Summer picks".contentEquals(topic.getTitle()));
        waitForText(topic, "Ceramic Mug");
        String text = screenText(topic);
        for (String name : new String[]{"Cotton T-shirt", "Striped T-shirt", "Linen Shirt", "Glass Cup"}) {
            // The goods name is the failure message, so a failing check names the missing goods.
            assertTrue(name, text.contains(name));
        }
        assertTrue(text.contains("Sold 90 pcs"));
        clickText(topic, "Glass Cup");
        // The goods id is read from the intent the click started; "Glass Cup" is expected to be
        // goods 10.
        assertEquals("10", started(topic, CommodityDetailsAty.class).getStringExtra("goods_id"));
    }
}
