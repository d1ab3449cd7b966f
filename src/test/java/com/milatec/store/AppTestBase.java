package com.milatec.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.config.Settings;
import com.milatec.frame.web.ApiTool;
import com.milatec.store.config.ProjectCache;
import com.milatec.store.config.User;
import com.milatec.store.ui.loading.SplashAty;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.xutils.x;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import cn.zero.android.common.util.PreferencesUtils;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a fresh shop server stand-in for each test, points the app at it and gives the app a
 * clean start: consent given and the guide already seen unless a test says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ShopServer server;
    protected App app;
    protected ActivityController<MainAty> main;
    private Dispatcher requests;

    @Before
    public void startApp() throws Exception {
        server = ShopServer.start(0);
        Settings.serverUrl = server.baseUrl();
        app = (App) RuntimeEnvironment.getApplication();
        // x.Ext keeps the first Application it was given; each test has a new one.
        Field field = x.Ext.class.getDeclaredField("app");
        field.setAccessible(true);
        field.set(null, null);
        x.Ext.init(app);
        Field client = ApiTool.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        requests = ((OkHttpClient) client.get(null)).dispatcher();
        ProjectCache.setConsentAgreement(true);
        PreferencesUtils.putBoolean(app, "isFirst5", false);
    }

    @After
    public void stopApp() {
        Glide.tearDown();
        server.stop();
    }

    /** Logs in the seeded member (mobile 13800000001) as the login screen does on success. */
    protected void login() {
        app.setUserInfo(new Gson().fromJson("{\"m_id\":\"1\",\"account\":\"13800000001\",\"is_bind\":\"1\",\"is_pay_pass\":\"1\"}", User.class));
        LoginStatus.setLogin(true);
    }

    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        intent.setClass(app, screen);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent());
    }

    /** Opens the screen that {@code from} starts, once it has, checking that it is {@code screen}. */
    protected <T extends Activity> T next(Activity from, Class<T> screen) {
        return launch(screen, started(from, screen));
    }

    /** The screen that {@code from} starts, once it has, checked to be {@code screen}. */
    protected Intent started(Activity from, Class<?> screen) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the app from its launcher and taps a bottom tab; MainAty is kept in a controller so the user can come back to it. */
    protected MainAty tab(int tabId) {
        main = Robolectric.buildActivity(MainAty.class, started(launch(SplashAty.class), MainAty.class)).setup();
        idle();
        click(main.get(), tabId);
        return main.get();
    }

    /** Hands the result the finished {@code screen} set back to {@code from}, which started it for a result. */
    protected void returnResult(Activity from, Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper run until no request is in flight and the condition holds (server
     * replies arrive on it; a screen may send several requests whose replies come in any order).
     */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            boolean quiet = requests.runningCallsCount() == 0;
            idle();
            if (quiet && requests.runningCallsCount() == 0 && condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting");
    }

    /** Posts a form to the server stand-in as the app does; the reply's envelope. */
    protected JsonObject post(String path, String... keysAndValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The data of a reply that must succeed. */
    protected JsonElement data(String path, String... keysAndValues) {
        JsonObject reply = post(path, keysAndValues);
        assertEquals(reply.get("message").getAsString(), 200, reply.get("code").getAsInt());
        return reply.get("data");
    }

    /** Waits until the app has no request in flight and its replies are handled. */
    protected void settle() {
        waitUntil(() -> true);
    }

    protected void waitForText(Activity activity, String text) {
        try {
            waitUntil(() -> screenText(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on screen:\n" + screenText(activity));
        }
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The shown TextView with this text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView child) holding the view. */
    protected static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The laid-out row of a list at an adapter position. */
    protected View row(RecyclerView list, int position) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The text of every shown TextView of the screen, one per line. */
    public static String screenText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }
}
