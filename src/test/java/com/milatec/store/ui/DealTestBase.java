package com.milatec.store.ui;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milatec.store.AppTestBase;
import com.milatec.store.R;

import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the seckill and group-buy tests: list rows by their text, the latest popup, plain server calls. */
@Config(qualifiers = "h2000dp")
public abstract class DealTestBase extends AppTestBase {

    /** The list row showing the text. */
    protected static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on screen:\n" + screenText(activity), view);
        return rowOf(view);
    }

    /** Clicks the view of the row showing the text. */
    protected void clickIn(Activity activity, String text, int id) {
        row(activity, text).findViewById(id).performClick();
        idle();
    }

    /** The hint of the popup shown last, or null when none shows. */
    protected String popupHint() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null
                : ((TextView) popup.getContentView().findViewById(R.id.seckill_v_hint)).getText().toString();
    }
}
