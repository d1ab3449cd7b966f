/*
 * Drives the phone-number registration screen: it checks the typed fields, asks its presenter for
 * an SMS verification code or for registration, and on success stores the returned user and closes
 * the login and register screens. Taps from five views all arrive in onViewClicked, which branches
 * on view id. The acquire-code TextView's tag and the timer field form a small state machine: a
 * request switches the tag to the in-progress value and starts a 60-second countdown, and only the
 * countdown's finish switches it back. The agreement text is built from string resources with two
 * clickable links that open web pages.
 */
package com.milatec.store.ui.login.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.config.Urls;
import com.milatec.store.config.User;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.web.WebAty;

import org.xutils.x;

/**
 * Description：注册页面
 */
public class RegisterAty extends BaseAty<RegisterView, RegisterPresenterImpl> implements RegisterView {
    /**
     * Tag values for the acquire-code view; the in-progress value blocks new code requests until
     * the countdown finishes.
     */
    private final static String TAG_NO_GET_CODE = "no_get_code", TAG_PROCESS_GET_CODE = "process_get_code";

    @BindView(R.id.register_edt_account)
    EditText registerEdtAccount;
    @BindView(R.id.register_edt_verify)
    EditText registerEdtVerify;
    @BindView(R.id.register_tv_acquire_verify)
    TextView registerTvAcquireVerify;
    @BindView(R.id.register_edt_pwd)
    EditText registerEdtPwd;
    @BindView(R.id.register_edt_again_pwd)
    EditText registerEdtAgainPwd;
    @BindView(R.id.register_tv_agreement)
    TextView registerTvAgreement;
    @BindView(R.id.register_ll_agreement)
    LinearLayout registerLlAgreement;

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_register;
    }

    @Override
    protected RegisterPresenterImpl getPresenter() {
        return new RegisterPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks from writing to the views of an activity that is
        // being destroyed.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        mActionBar.hide();
        // Start in the idle state so the first tap on the acquire-code view is allowed.
        registerTvAcquireVerify.setTag(TAG_NO_GET_CODE);
        initializeAgreement();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    /**
     * Back and the two agreement views are handled first; every other id falls to default, which
     * checks the phone number before branching again.
     */
    @OnClick({R.id.register_iv_back, R.id.register_tv_acquire_verify, R.id.register_fbtn_confirm, R.id.register_ll_agreement, R.id.register_tv_agreement})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.register_iv_back:
                this.finish();
                break;
            case R.id.register_tv_agreement:
            case R.id.register_ll_agreement:
                // The selected state of the agreement row is the only record of consent, and
                // confirm checks it.
                registerLlAgreement.setSelected(!registerLlAgreement.isSelected());
                break;
            default:
                String account = Commonly.getViewText(registerEdtAccount);
                if (StringUtils.isEmpty(account)) {
                    showToast(x.app().getString(R.string.hint_input_phone));
                    return;
                }
                // Only length is checked, so any 11 characters pass whatever they are, while 10 or
                // 12 are rejected.
                if (11 != account.length()){
                    showToast(x.app().getString(R.string.input_error_phone_hint));
                    return;
                }

                switch (v.getId()) {
                    case R.id.register_tv_acquire_verify:
                        // Ignore taps while a countdown is running.
                        if (TAG_PROCESS_GET_CODE.equals(registerTvAcquireVerify.getTag()))
                            return;
                        presenter.getVerify(account);
                        // Replace any earlier countdown so only one timer ever updates the view.
                        if (null != timer) {
                            timer.cancel();
                            timer = null;
                        }
                        registerTvAcquireVerify.setTag(TAG_PROCESS_GET_CODE);
                        // The countdown starts as soon as the request is sent, not when the server
                        // answers.
                        timer = new Timer();
                        timer.start();
                        break;
                    case R.id.register_fbtn_confirm:
                        // Checks run in a fixed order (consent, password, repeat, code, then
                        // match), and the first failure shows its toast and stops.
                        if (!registerLlAgreement.isSelected()) {
                            showToast(R.string.str_no_select_agreement_hint);
                            return;
                        }
                        String password = Commonly.getViewText(registerEdtPwd);
                        String rePassword = Commonly.getViewText(registerEdtAgainPwd);
                        String verify = Commonly.getViewText(registerEdtVerify);
                        if (StringUtils.isEmpty(password)) {
                            showToast(x.app().getString(R.string.hint_input_password));
                            return;
                        }
                        if (StringUtils.isEmpty(rePassword)) {
                            showToast(x.app().getString(R.string.hint_again_input_password));
                            return;
                        }
                        if (StringUtils.isEmpty(verify)) {
                            showToast(x.app().getString(R.string.hint_input_verify));
                            return;
                        }
                        if (!password.equals(rePassword)) {
                            showToast(R.string.hint_input_password_inconformity);
                            return;
                        }
                        presenter.register(account, password, rePassword, verify);
                        break;
                }
                break;
        }
    }

    @Override
    public void register(User userBean) {
        // Stores the user in the application and marks the session as logged in before closing the
        // screens.
        application.setUserInfo(userBean);
        LoginStatus.setLogin(true);
        // 毁灭登录页面
        AppManager.getInstance().killActivity(LoginAty.class);
        // 毁灭注册页面
        AppManager.getInstance().killActivity(RegisterAty.class);
    }

    /**
     * Counts down 60000 ms with a tick every 500 ms, so each whole second is shown about twice.
     */
    class Timer extends CountDownTimer {
        public Timer() {
            super(60000, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left come from integer division: 42700 ms left shows 42 followed by
            // the hint text.
            registerTvAcquireVerify.setText(millisUntilFinished / 1000 + x.app().getString(R.string.send_verify_hint));
            registerTvAcquireVerify.setTextColor(0xff333333);
        }

        @Override
        public void onFinish() {
            registerTvAcquireVerify.setText(R.string.acquire_verify_code);
            registerTvAcquireVerify.setTextColor(getResources().getColor(R.color.clr_main));
            // Only here does the view return to idle, so a new code can be requested only after
            // the full minute.
            registerTvAcquireVerify.setTag(TAG_NO_GET_CODE);
        }
    }

    /**
     * The running countdown, or null when none; replaced on each code request and cancelled in
     * onDestroy.
     */
    private Timer timer;


    private void initializeAgreement() {
        String app_name = getResources().getString(R.string.app_name);
        String register_protocols_hint = getResources().getString(R.string.str_register_protocols_hint);
        // The agreement name is formatted with the app name, and the whole hint is formatted with
        // the app name and both link names, so each link's text appears inside the sentence.
        String user_agreement_name = String.format(getResources().getString(R.string.str_protocols_name), app_name);
        String privacy_policy_name = getResources().getString(R.string.str_privacy_policy_name);
        String app_user_protocol = String.format(register_protocols_hint, app_name, user_agreement_name, privacy_policy_name);

        // Span ranges come from the first occurrence of each name in the built sentence; each span
        // covers exactly that name's length.
        int user_agreement_start = app_user_protocol.indexOf(user_agreement_name);
        int privacy_policy_start = app_user_protocol.indexOf(privacy_policy_name);

        SpannableStringBuilder builder = new SpannableStringBuilder(app_user_protocol);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startWebAty(Urls.getInstance().getUserAgreementUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The two-argument getColor exists only from API 23, so older versions use the
                // one-argument form.
                int color = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M ?
                        getResources().getColor(R.color.clr_main, getTheme()) :
                        getResources().getColor(R.color.clr_main);
                ds.setColor(color);
            }
        }, user_agreement_start, user_agreement_start + user_agreement_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startWebAty(Urls.getInstance().getPrivacyPolicyUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                int color = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M ?
                        getResources().getColor(R.color.clr_main, getTheme()) :
                        getResources().getColor(R.color.clr_main);
                ds.setColor(color);
            }
        }, privacy_policy_start, privacy_policy_start + privacy_policy_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps on the text to the ClickableSpan handlers.
        registerTvAgreement.setMovementMethod(new LinkMovementMethod());
        registerTvAgreement.setText(builder);
    }

    private void startWebAty(String url) {
        Intent intent = new Intent(this, WebAty.class);
        // The page address is passed to the web screen under the extra key url.
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
