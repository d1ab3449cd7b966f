/*
 * Drives the settings screen, reached from the fourth main tab, through each of its entries under
 * Robolectric: log-out, help articles, feedback, the about page, image-cache clearing and the
 * service hotline. Each test opens settings through settings() and then follows one entry,
 * checking the next activity, toasts, WebView content or the intent that was started. The log-out
 * and feedback tests depend on the login state, which login() and the log-out button change.
 */
package com.milatec.store.ui.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.bumptech.glide.Glide;
import com.milatec.frame.config.LoginStatus;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ShellTestBase;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.mine.setting.about.AboutAty;
import com.milatec.store.ui.mine.setting.document.DocumentAty;
import com.milatec.store.ui.mine.setting.document.details.DocumentDetailsAty;
import com.milatec.store.ui.mine.setting.opinion.OpinionAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, log out, help, feedback, about, image cache, hotline. */
public class SettingTest extends ShellTestBase {

    /**
     * Opens settings the way a user does: select the mine tab, tap the settings icon, and take the
     * activity that tap started.
     */
    private SettingAty settings() {
        MainAty main = tab(R.id.main_tv_item3);
        click(main, R.id.mine_iv_setting);
        return next(main, SettingAty.class);
    }

    @Test
    public void logOutReturnsHomeLoggedOut() throws Exception {
        login();
        // Two units in the cart make the home screen show a count, so the test can later check
        // that log-out hides it.
        post("Cart/addToCart", "m_id", "1", "goods_id", "2", "quantity", "2");
        SettingAty settings = settings();
        assertTrue(screenText(settings).contains("1.0"));
        MainAty home = main.get();
        // Waits for the cart count of 2 as its own line of screen text, so the badge is known to
        // be up before logging out.
        waitForText(home, "\n2\n");
        click(settings, R.id.setting_btn_log_out);
        assertTrue(settings.isFinishing());
        assertFalse(LoginStatus.isLogin());
        // Hands the result settings finished with to the home activity, as the framework would on
        // return, so home can react to the log-out.
        shadowOf(home).receiveResult(settings.getIntent(), shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        backToMain();
        assertTrue(home.findViewById(R.id.main_tv_item0).isSelected());
        // A logged-out home must hide the cart count again.
        assertEquals(View.GONE, home.findViewById(R.id.main_tv_count).getVisibility());
        click(home, R.id.main_tv_item3);
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_tv_login).getVisibility());
    }

    @Test
    public void helpDocumentOpensArticle() {
        SettingAty settings = settings();
        click(settings, R.id.setting_tv_help_document);
        DocumentAty documents = next(settings, DocumentAty.class);
        waitForText(documents, "Shipping and delivery");
        RecyclerView list = ((SwipeToLoadRecyclerView) documents.findViewById(R.id.document_stlrview_content)).getRecyclerView();
        // Opens the article in the second adapter row; its details screen must then load the
        // delivery text into its WebView.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        DocumentDetailsAty details = next(documents, DocumentDetailsAty.class);
        waitUntil(() -> html(details, R.id.document_details_wview_content).contains("Delivery takes 2-5 days"));
    }

    @Test
    public void feedbackIsSent() {
        SettingAty settings = settings();
        click(settings, R.id.setting_tv_advice_feedback);
        // Feedback needs a login first: while logged out the tap opens the login screen, and after
        // login() the same tap opens the feedback form.
        next(settings, LoginAty.class);
        login();
        click(settings, R.id.setting_tv_advice_feedback);
        OpinionAty opinion = next(settings, OpinionAty.class);
        // Each commit checks one missing field in turn: an empty body gives the first hint, a body
        // with no contact gives the second, and only both filled give the thank-you toast.
        clickForToast(opinion, R.id.opinion_fbtn_commit, string(R.string.input_feedback_content));
        type(opinion, R.id.opinion_edt_content, "Please add gift wrapping");
        clickForToast(opinion, R.id.opinion_fbtn_commit, string(R.string.hint_leave_contact_information));
        type(opinion, R.id.opinion_edt_relation, "alice@example.com");
        clickForToast(opinion, R.id.opinion_fbtn_commit, "Thank you for your feedback");
    }

    @Test
    public void aboutUsShowsArticle() {
        SettingAty settings = settings();
        click(settings, R.id.setting_tv_about_us);
        AboutAty about = next(settings, AboutAty.class);
        waitUntil(() -> html(about, R.id.about_mwview_content).contains("A small shop for everyday goods"));
    }

    @Test
    public void clearImageCache() throws Exception {
        // Puts a 2048-byte file into Glide's photo cache, so the size shown on settings is not 0B
        // before clearing.
        File cached = new File(Glide.getPhotoCacheDir(app), "photo.0");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingAty settings = settings();
        assertFalse(screenText(settings).contains("\n0B"));
        click(settings, R.id.setting_linlay_modified_data);
        // Advances the main looper by one second, so delayed work started by the clear tap runs
        // before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("清理完毕", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceHotlineOpensDialer() {
        SettingAty settings = settings();
        click(settings, R.id.setting_tv_service_phone);
        Intent dial = shadowOf(settings).getNextStartedActivity();
        // ACTION_DIAL only fills the dialer with the number and does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10000000000", dial.getDataString());
    }

    /**
     * Returns the HTML last given to loadDataWithBaseURL on the WebView with this id, or an empty
     * string before any load, so waitUntil conditions can poll it without a null check.
     */
    private static String html(Activity activity, int id) {
        ShadowWebView.LoadDataWithBaseURL load = shadowOf((WebView) activity.findViewById(id)).getLastLoadDataWithBaseURL();
        return load == null ? "" : load.data;
    }
}
