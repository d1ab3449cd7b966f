/*
 * Tests the search screen opened from the home search box. Typed words and hot-word tags open the
 * goods list with the word as its title and keywords, and each word is stored in the
 * "search_history" preference as a JSON array. A second test checks that an empty keyword is
 * refused and opens nothing.
 */
package com.milatec.store.ui.search;

import android.content.Intent;
import android.view.View;

import com.milatec.store.BrowseTestBase;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ui.hot_sell.HotSellAty;
import com.milatec.store.ui.loading.SplashAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.zero.android.common.util.PreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Search with hot words and the history kept on the device. */
public class SearchTest extends BrowseTestBase {

    @Test
    public void typedWordsAndTagsSearchAndAreKeptInTheHistory() {
        // The home page is awaited until a goods name shows, so its search box is ready.
        MainAty main = next(launch(SplashAty.class), MainAty.class);
        waitForText(main, "Running Sneakers");
        click(main, R.id.index_edt_search);
        SearchAty search = next(main, SearchAty.class);
        // "sneakers" is waited on as the sign that the hot words have loaded.
        waitForText(search, "sneakers");
        // Nothing has been searched yet, so the empty-history label is shown.
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_tv_no_history).getVisibility());

        type(search, R.id.search_edt_search, "mug");
        click(search, R.id.search_fbtn_search);
        // The typed word is passed as both the list title and its keywords.
        Intent list = started(search, HotSellAty.class);
        assertEquals("mug", list.getStringExtra("title"));
        assertEquals("mug", list.getStringExtra("keywords"));
        // Clicking the hot-word tag "pan" searches at once, with no typing.
        clickText(search, "pan");
        assertEquals("pan", started(search, HotSellAty.class).getStringExtra("keywords"));

        // Back on the search screen the history lists both words once.
        search = launch(SearchAty.class);
        // This is a fresh screen, so its history is read back from the stored preference.
        waitForText(search, "sneakers");
        // The click is scoped to the history view, so it hits the history entry and not another
        // view with the same text.
        clickText(search.findViewById(R.id.search_stlrview_content), "mug");
        assertEquals("mug", started(search, HotSellAty.class).getStringExtra("keywords"));
        // The entries are kept in first-search order, and searching "mug" again neither duplicates
        // nor reorders it.
        assertEquals("[\"mug\",\"pan\"]", PreferencesUtils.getString(app, "search_history", ""));

        click(search, R.id.search_tv_delete_history);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_tv_no_history).getVisibility());
        // Deleting removes the preference key, so the lookup gives the null default rather than an
        // empty array.
        assertNull(PreferencesUtils.getString(app, "search_history", null));
    }

    @Test
    public void anEmptyKeywordIsRefused() {
        SearchAty search = launch(SearchAty.class);
        click(search, R.id.search_fbtn_search);
        assertEquals("Please enter a keyword", ShadowToast.getTextOfLatestToast());
        // A refused search starts no activity.
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
