package com.milatec.store.ui.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.milatec.store.AppTestBase;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ui.loading.SplashAty;

import org.robolectric.shadows.ShadowToast;



import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the member-centre tests: the way in from the launcher, rows, popups, results, server calls. */
public abstract class MemberTestBase extends AppTestBase {

    /** Logs in, starts the app from its launcher, opens the Mine tab and taps the entry. */
    protected <T extends Activity> T fromMine(int entry, Class<T> screen) {
        login();
        MainAty main = next(launch(SplashAty.class), MainAty.class);
        click(main, R.id.main_tv_item3);
        click(main, entry);
        return next(main, screen);
    }

    /** The laid-out row at an adapter position. */
    protected View row(RecyclerView list, int position) {
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps a view of the popup shown last. */
    protected void clickPopup(int id) {
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle();
    }

    /** Hands the result the finished child set back to the parent that started it. */
    protected void returnTo(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    protected void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

}
