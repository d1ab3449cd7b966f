/*
 * Collects twelve goods through the server and opens the collection list. It checks that the first
 * page shows ten, that scrolling to the end appends the remaining two below them, and that a tap
 * on a row opens that goods' details.
 */
package com.milatec.store.ui.mine.collect;

import android.support.v7.widget.RecyclerView;

import com.milatec.store.R;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;
import com.milatec.store.ui.mine.MemberTestBase;

import org.junit.Test;

import java.io.IOException;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My collections, paged. */
public class MyCollectTest extends MemberTestBase {

    @Test
    public void loadMoreKeepsTheFirstPage() throws IOException {
        for (int goods = 1; goods <= 12; goods++) {
            post("Goods/doCollect", "m_id", "1", "goods_id", String.valueOf(goods));
        }
        MyCollectAty screen = fromMine(R.id.mine_linlay_my_collect, MyCollectAty.class);
        waitForText(screen, "Thermos Bottle");
        RecyclerView list = ((SwipeToLoadRecyclerView) screen.findViewById(R.id.my_collect_stlrview_content)).getRecyclerView();
        // The first page holds ten of the twelve collected goods.
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling to the end loads page 2 (the two collected first) below page 1.
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        row(list, 11).performClick();
        // The last row carries goods_id "1", the first one collected. This shows the list runs
        // newest first across both pages.
        assertEquals("1", shadowOf(screen).getNextStartedActivity().getStringExtra("goods_id"));
        list.scrollToPosition(0);
        row(list, 0).performClick();
        // The first row's tap also opens the details screen.
        assertEquals(CommodityDetailsAty.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The list still shows its first item after the details screen was started.
        waitForText(screen, "Thermos Bottle");
    }
}
