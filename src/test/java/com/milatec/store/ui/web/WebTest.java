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

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the user agreement and privacy policy pages in WebAty, from settings and from the login screen. */
public class WebTest extends ShellTestBase {

    @Test
    public void agreementLinksOpenTheServersPages() throws Exception {
        MainAty main = mine();
        click(main, R.id.mine_iv_setting);
        SettingAty settings = next(main, SettingAty.class);
        click(settings, R.id.setting_tv_privacy_agreement);
        assertTrue(page(next(settings, WebAty.class)).contains("<h3>Privacy policy</h3>"));

        click(main, R.id.mine_relay_personal);
        LoginAty login = next(main, LoginAty.class);
        TextView agreement = login.findViewById(R.id.login_tv_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        assertTrue(page(next(login, WebAty.class)).contains("<h3>User agreement</h3>"));
    }

    /** The page the screen's WebView loaded, as the server serves it. */
    private static String page(WebAty web) throws IOException {
        String url = shadowOf((WebView) web.findViewById(R.id.web_wview_content)).getLastLoadedUrl();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }
}
