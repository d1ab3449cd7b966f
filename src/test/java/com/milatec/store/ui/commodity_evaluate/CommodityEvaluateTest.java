/*
 * Adds eleven five-star reviews of goods 1 to the server's store, then opens the details of Cotton
 * T-shirt from the home page and from there all its reviews. It checks the counts per level,
 * paging by pull-up, and the photo filters. Row counts include one footer row: 13 reviews give 14
 * rows, and a first page of 10 gives 11.
 */
package com.milatec.store.ui.commodity_evaluate;

import com.google.gson.Gson;
import com.milatec.store.BrowseTestBase;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;
import com.milatec.store.ui.loading.SplashAty;

import org.junit.Test;

import java.util.List;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** All reviews of a goods item, filtered by photos and paged. */
public class CommodityEvaluateTest extends BrowseTestBase {

    @Test
    public void reviewsShowCountsFilterByPhotosAndPage() throws Exception {
        // Eleven more reviews of the T-shirt, so they fill more than one page.
        @SuppressWarnings("unchecked")
        List<Object> comments = (List<Object>) state(state(server, "store"), "comments");
        // Review ids run from 11 to 21. Each is built as the class of the first stored comment, so
        // every element of the list has the same type.
        for (int i = 1; i <= 11; i++) {
            comments.add(new Gson().fromJson("{id:'" + (10 + i) + "',goods_id:'1',m_id:'2',level:'5',content:'Review " + i + "',time:'2024-06-01 10:00'}", comments.get(0).getClass()));
        }
        MainAty main = next(launch(SplashAty.class), MainAty.class);
        waitForText(main, "Cotton T-shirt");
        clickText(main, "Cotton T-shirt");
        CommodityDetailsAty details = next(main, CommodityDetailsAty.class);
        waitForText(details, "Reviews - view all");
        click(details, R.id.commodity_details_tv_look);
        CommodityEvaluateAty reviews = next(details, CommodityEvaluateAty.class);
        // 13 = the 2 seeded reviews + 11 added, 12 of them good and 1 neutral.
        waitForText(reviews, "All (13)");
        String text = screenText(reviews);
        assertTrue(text.contains("Good (12)") && text.contains("Neutral (1)") && text.contains("Bad (0)"));
        // The neutral seeded review falls past the first page.
        assertFalse(text.contains("Fine, a bit thin."));

        // The next page brings the rest, once.
        SwipeToLoadRecyclerView list = reviews.findViewById(R.id.commodity_evaluate_stlrview_content);
        pullUp(list);
        waitForText(reviews, "Fine, a bit thin.");
        // 13 reviews plus the footer row.
        assertEquals(14, rows(list));

        clickText(reviews, "Without photos");
        // All 12 reviews are without photos: the first page shows 10 plus the footer, and pulling
        // up brings 12 plus the footer.
        waitUntil(() -> rows(list) == 11);
        pullUp(list);
        waitUntil(() -> rows(list) == 13);
        assertFalse(screenText(reviews).contains("Great fit, soft fabric."));
        clickText(reviews, "With photos");
        // The single review with photos plus the footer.
        waitUntil(() -> rows(list) == 2);
        assertTrue(screenText(reviews).contains("Great fit, soft fabric."));
        clickText(reviews, "With photos");
        // A second tap on the same filter brings back 11 rows.
        waitUntil(() -> rows(list) == 11);
    }

    private static int rows(SwipeToLoadRecyclerView list) {
        // The adapter count includes the footer row.
        return list.getRecyclerView().getAdapter().getItemCount();
    }
}
