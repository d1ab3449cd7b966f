package com.milatec.store.ui.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milatec.store.AppTestBase;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ui.loading.SplashAty;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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

    /** Posts a form to the server stand-in; the reply's envelope. */
    protected JsonObject post(String path, String... keyValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }
}
