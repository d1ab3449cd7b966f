/*
 * Runs the login screen. It validates phone and password before a password login, and it starts QQ
 * or WeChat authorization for a third-party login; both kinds of login are handed to
 * LoginPresenterImpl. The presenter reports back through the LoginView methods: loginSucceed saves
 * the user and closes this screen, and startAty opens another screen. An agreement row acts as a
 * checkbox through its selected state, and every login path requires it to be selected. The
 * agreement sentence has two clickable spans that open the user agreement and the privacy policy
 * in WebAty.
 */
package com.milatec.store.ui.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.share.listener.OnAuthListener;
import com.milatec.share.login.OneKeyLogin;
import com.milatec.share.login.PlatformUser;
import com.milatec.share.platform.ShareMedia;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.config.Urls;
import com.milatec.store.config.User;
import com.milatec.store.ui.login.forget_pwd.ForgetPwdAty;
import com.milatec.store.ui.login.register.RegisterAty;
import com.milatec.store.ui.web.WebAty;
import com.umeng.socialize.UMShareAPI;

import org.xutils.x;

public class LoginAty extends BaseAty<LoginView, LoginPresenterImpl> implements LoginView{

    /**
     * Platform codes passed to threeSidesLogin and sent to the server with the open id.
     */
    static final String PLATFORM_QQ = "1";
    static final String PLATFORM_WECHAT = "2";

    @BindView(R.id.login_edt_account)
    EditText loginEdtAccount;
    @BindView(R.id.login_edt_pwd)
    EditText loginEdtPwd;
    @BindView(R.id.login_tv_agreement)
    TextView loginTvAgreement;
    /**
     * Its selected state records whether the user accepted the agreement.
     */
    @BindView(R.id.login_ll_agreement)
    LinearLayout loginLlAgreement;


    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        mActionBar.hide();

        initializeAgreement();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_login;
    }

    @Override
    protected LoginPresenterImpl getPresenter() {
        return new LoginPresenterImpl();
    }

    /**
     * Asks the base activity for a dark status bar style on this screen.
     */
    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.login_fbtn_confirm, R.id.login_iv_back, R.id.login_iv_qq, R.id.login_iv_wechat, R.id.login_tv_register, R.id.login_ll_agreement, R.id.login_tv_forget_pwd, R.id.login_tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_fbtn_confirm:
                // Agreement is checked first, so without it no field errors are shown.
                if (!loginLlAgreement.isSelected()){
                    showToast(R.string.str_no_select_agreement_hint);
                    return;
                }

                String phone = Commonly.getViewText(loginEdtAccount);
                String password = Commonly.getViewText(loginEdtPwd);
                if (StringUtils.isEmpty(phone)){
                    showToast(x.app().getString(R.string.hint_input_phone));
                    return;
                }
                // Only the length is checked: "1380013800" (10 characters) shows
                // input_error_phone_hint, while any 11-character text passes on to the password
                // check.
                if (11 != phone.length()) {
                    showToast(x.app().getString(R.string.input_error_phone_hint));
                    return;
                }
                if (StringUtils.isEmpty(password)) {
                    showToast(x.app().getString(R.string.hint_input_password));
                    return;
                }
                presenter.login(phone, password);
                break;
            case R.id.login_iv_back:
                finish();
                break;
            case R.id.login_iv_qq:
                if (!loginLlAgreement.isSelected()){
                    showToast(R.string.str_no_select_agreement_hint);
                    return;
                }
                OneKeyLogin qqOneKeyLogin = new OneKeyLogin(this);
                // Only onSuccess acts: the platform open id is sent to the presenter with code
                // "1"; errors and cancels are ignored.
                qqOneKeyLogin.showUser(true, ShareMedia.QQ, new OnAuthListener() {
                    @Override
                    public void onStart(String platform) {

                    }

                    @Override
                    public void onSuccess(String platform, int action, PlatformUser user) {
                        presenter.threeSidesLogin(user.getOpenId(), PLATFORM_QQ);
                    }

                    @Override
                    public void onError(String platform, int action, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(String platform, int action) {

                    }
                });
                break;
            case R.id.login_iv_wechat:
                if (!loginLlAgreement.isSelected()){
                    showToast(R.string.str_no_select_agreement_hint);
                    return;
                }
                OneKeyLogin weChatOneKeyLogin = new OneKeyLogin(this);
                // Same flow as QQ with code "2"; here start, error and cancel are only logged.
                weChatOneKeyLogin.showUser(true, ShareMedia.Wechat, new OnAuthListener() {
                    @Override
                    public void onStart(String platform) {
                        Log.e("onStart", platform);

                    }

                    @Override
                    public void onSuccess(String platform, int action, PlatformUser user) {
                        Log.e("onSuccess", user.getOpenId());
                        presenter.threeSidesLogin(user.getOpenId(), PLATFORM_WECHAT);
                    }

                    @Override
                    public void onError(String platform, int action, Throwable throwable) {
                        Log.e("onError", platform);

                    }

                    @Override
                    public void onCancel(String platform, int action) {
                        Log.e("onCancel", platform);

                    }
                });
                break;
            case R.id.login_tv_register:
                startActivity(RegisterAty.class, null);
                break;
            case R.id.login_ll_agreement:
                // The clicked view is the agreement row itself, so this flips the same state that
                // the login checks read.
                view.setSelected(!view.isSelected());
                break;
            case R.id.login_tv_forget_pwd:
                startActivity(ForgetPwdAty.class, null);
                break;
            case R.id.login_tv_agreement:
                // Tapping the agreement text also toggles acceptance, the same as tapping the row.
                loginLlAgreement.setSelected(!loginLlAgreement.isSelected());
                break;
            default:
                break;
        }
    }

    @Override
    public void loginSucceed(User userInfo) {
        // 成功
        application.setUserInfo(userInfo);
        LoginStatus.setLogin(true);

        // Closes this screen through AppManager rather than finish(), reaching whatever LoginAty
        // instance it tracks.
        AppManager.getInstance().killActivity(LoginAty.class);
    }

    /**
     * Lets the presenter open screens, for example BindPhoneAty with the open id and platform in
     * the bundle.
     */
    @Override
    public void startAty(Class aty, Bundle bundle) {
        startActivity(aty, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so the social SDK can finish third-party
        // authorizations that come back through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the agreement sentence from string resources, then makes the two document names
     * inside it clickable links.
     */
    private void initializeAgreement() {
        String appName = getResources().getString(R.string.app_name);
        String loginProtocols = getResources().getString(R.string.str_login_protocols_hint);
        final String userAgreement = String.format(getResources().getString(R.string.str_protocols_name), appName);
        final String privacyPolicy = getResources().getString(R.string.str_privacy_policy_name);
        String loginAgreement = String.format(loginProtocols, appName, userAgreement, privacyPolicy);
        int userAgreementStart = loginAgreement.indexOf(userAgreement);
        int userAgreementEnd = userAgreementStart + userAgreement.length();
        int privacyPolicyStart = loginAgreement.indexOf(privacyPolicy);
        int privacyPolicyEnd = privacyPolicyStart + privacyPolicy.length();

        SpannableStringBuilder builder = new SpannableStringBuilder(loginAgreement);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startWebAty(Urls.getInstance().getUserAgreementUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The parent sets the link style, such as the underline, and then the text color
                // is replaced with clr_main; API 23 and later resolve the color against the
                // current theme.
                super.updateDrawState(ds);
                ds.setColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        getResources().getColor(R.color.clr_main, getTheme()) :
                        getResources().getColor(R.color.clr_main));
            }
        }, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startWebAty(Urls.getInstance().getPrivacyPolicyUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        getResources().getColor(R.color.clr_main, getTheme()) :
                        getResources().getColor(R.color.clr_main));
            }
        }, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without a LinkMovementMethod, the ClickableSpans would draw but never receive taps.
        loginTvAgreement.setMovementMethod(new LinkMovementMethod());
        loginTvAgreement.setText(builder);
    }

    /**
     * Opens WebAty with the address passed under the "url" extra.
     */
    private void startWebAty(String url) {
        Intent intent = new Intent(this, WebAty.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
