package com.milatec.store;

import android.app.Activity;

import com.google.gson.Gson;
import com.milatec.frame.config.LoginStatus;
import com.milatec.store.config.User;
import com.milatec.store.ui.mine.change_info.ChangeInfoAty;

import org.robolectric.shadows.ShadowToast;

/** Helpers of the shell, account and settings tests: the profile screen, the way back to the main screen, a second member, toasts. */
public abstract class ShellTestBase extends AppTestBase {

    /** Mine → profile → ChangeInfoAty, once the profile is shown. */
    protected ChangeInfoAty changeInfo(String nickname) {
        click(tab(R.id.main_tv_item3), R.id.mine_relay_personal);
        ChangeInfoAty info = next(main.get(), ChangeInfoAty.class);
        waitForText(info, nickname);
        return info;
    }

    /** The user comes back to the main screen. */
    protected void backToMain() {
        main.pause().resume();
        idle();
    }

    /** Logs in member m_id 2 (13800000002, no region, no pay password) as the login screen does. */
    protected void loginSecondMember() {
        app.setUserInfo(new Gson().fromJson("{\"m_id\":\"2\",\"account\":\"13800000002\",\"is_bind\":\"1\",\"is_pay_pass\":\"0\"}", User.class));
        LoginStatus.setLogin(true);
    }

    protected String string(int id) {
        return app.getString(id);
    }

    /** Taps the view and expects the toast. */
    protected void clickForToast(Activity activity, int id, String text) {
        ShadowToast.reset();
        click(activity, id);
        try {
            waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + ShadowToast.getTextOfLatestToast() + "\" instead of \"" + text + "\"");
        }
    }
}
