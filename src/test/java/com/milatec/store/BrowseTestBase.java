package com.milatec.store;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.milatec.store.ui.loading.SplashAty;

import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the browsing and goods-details tests: a tall screen so list rows are laid out,
 * taps on what a user sees, and plain HTTP calls to read the server's state.
 */
@Config(qualifiers = "h3000dp")
public abstract class BrowseTestBase extends AppTestBase {

    /** Starts the app from its launcher: the home page, once its goods show. */
    protected MainAty home() {
        MainAty main = next(launch(SplashAty.class), MainAty.class);
        waitForText(main, "Running Sneakers");
        return main;
    }

    /** Taps the shown view with this text, or its nearest clickable parent. */
    protected void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    protected void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** A drag upwards at the end of a list, which asks for its next page. */
    protected void pullUp(View list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200, 0));
        idle();
    }

    /** The content of the popup shown last, laid out. */
    protected View popup() {
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        assertNotNull("no popup", window);
        View content = window.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        return content;
    }

    /** A field of an object, e.g. the server stand-in's state ("store") and its parts. */
    protected static Object state(Object owner, String field) throws Exception {
        return field(owner, field).get(owner);
    }

    protected static void setState(Object owner, String field, Object value) throws Exception {
        field(owner, field).set(owner, value);
    }

    private static Field field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    protected boolean popupShows(String text) {
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        return window != null && window.isShowing() && find(popup(), text) != null;
    }

    /** The seeded member's cart as "goods_id:quantity:attribute description" lines. */
    protected String cart() {
        StringBuilder lines = new StringBuilder();
        for (JsonElement line : data("Cart/cartList", "m_id", "1").getAsJsonObject().getAsJsonArray("list")) {
            JsonObject l = line.getAsJsonObject();
            lines.append(l.get("goods_id").getAsString()).append(':').append(l.get("quantity").getAsString())
                    .append(':').append(l.get("goods_attr_desc").getAsString()).append('\n');
        }
        return lines.toString();
    }
}
