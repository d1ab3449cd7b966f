/*
 * On a first start, SplashAty leads to GuideAty. There the start button stays hidden until the
 * last of three pages is shown. Tapping it opens MainAty and stores isFirst5 as false, so the next
 * launch goes straight to the main screen.
 */
package com.milatec.store.ui.loading;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ShellTestBase;

import org.junit.Test;

import java.time.Duration;

import cn.zero.android.common.util.PreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The guide pages on the first start, then straight to the main screen. */
public class GuideTest extends ShellTestBase {

    @Test
    public void guideOnFirstStartThenMain() {
        // Setting the flag to true makes the guide show regardless of what earlier runs stored.
        PreferencesUtils.putBoolean(app, "isFirst5", true);
        GuideAty guide = next(launch(SplashAty.class), GuideAty.class);
        View start = guide.findViewById(R.id.guide_view_btn);
        assertEquals(View.GONE, start.getVisibility());
        RecyclerView pages = (RecyclerView) ((ViewGroup) guide.findViewById(R.id.guide_conbanner_content)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getItemCount());
        // smoothScrollToPosition animates, and the two seconds of idle let it reach the third
        // page, index 2.
        pages.smoothScrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, start.getVisibility());
        click(guide, R.id.guide_view_btn);
        next(guide, MainAty.class);
        // The default passed here is true, so a false result can only come from a stored false.
        assertFalse(PreferencesUtils.getBoolean(app, "isFirst5", true));
        next(launch(SplashAty.class), MainAty.class);
    }
}
