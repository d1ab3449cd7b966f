package com.milatec.store.ui.mine;

import android.app.Activity;

import com.milatec.store.AppTestBase;
import com.milatec.store.R;

import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the member-centre tests: the way in from the launcher, popups, toasts. */
public abstract class MemberTestBase extends AppTestBase {

    /** Logs in, starts the app from its launcher, opens the Mine tab and taps the entry. */
    protected <T extends Activity> T fromMine(int entry, Class<T> screen) {
        login();
        click(tab(R.id.main_tv_item3), entry);
        return next(main.get(), screen);
    }

    /** Taps a view of the popup shown last. */
    protected void clickPopup(int id) {
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle();
    }

    protected void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
