/*
 * Checks that the privacy and agreement links open WebAty on the server's pages. The privacy link
 * is reached through settings and the agreement link through the login screen's text. The URL the
 * WebView loaded is read from its Robolectric shadow.
 */
package com.milatec.store.ui.web;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ShellTestBase;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.mine.setting.SettingAty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The user agreement and privacy policy pages in WebAty, from settings and from the login screen. */
public class WebTest extends ShellTestBase {

    @Test
    public void agreementLinksOpenTheServersPages() {
        // The Mine tab is used logged out, so its personal area leads to the login screen.
        MainAty main = tab(R.id.main_tv_item3);
        click(main, R.id.mine_iv_setting);
        SettingAty settings = next(main, SettingAty.class);
        click(settings, R.id.setting_tv_privacy_agreement);
        // The expected URL is the server's base URL plus the page path.
        assertEquals(server.baseUrl() + "page/privacy.html", page(next(settings, WebAty.class)));

        click(main, R.id.mine_relay_personal);
        LoginAty login = next(main, LoginAty.class);
        TextView agreement = login.findViewById(R.id.login_tv_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        // The agreement opens from the first clickable span in the login text, clicked directly.
        assertEquals(server.baseUrl() + "page/agreement.html", page(next(login, WebAty.class)));
    }

    /** The page the screen's WebView loaded. */
    private static String page(WebAty web) {
        // Reads the last URL handed to the WebView from its Robolectric shadow.
        return shadowOf((WebView) web.findViewById(R.id.web_wview_content)).getLastLoadedUrl();
    }
}
