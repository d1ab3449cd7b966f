/*
 * Screen for binding a phone number: the user enters a phone number, a verification code and a
 * password twice. Clicks on the confirm button and the acquire-code text both go through
 * onViewClicked, which checks the input and then calls the presenter. Presenter results come back
 * as a toast or through bindSucceed. The acquire-code view's tag acts as a flag: TAG_NO_GET_CODE
 * lets a code request through, and TAG_PROCESS_GET_CODE blocks further requests while the
 * 60-second Timer runs, until onFinish restores it.
 */
package com.milatec.store.ui.login.bind_phone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.FButton;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.config.User;
import com.milatec.store.ui.login.LoginAty;

import org.xutils.x;

public class BindPhoneAty extends BaseAty<BindPhoneView, BindPhonePresentorImpl> implements BindPhoneView {

    @BindView(R.id.bind_phone_edt_account)
    EditText bindPhoneEdtAccount;
    @BindView(R.id.bind_phone_edt_verify)
    EditText bindPhoneEdtVerify;
    @BindView(R.id.bind_phone_tv_acquire_verify)
    TextView bindPhoneTvAcquireVerify;
    @BindView(R.id.bind_phone_fbtn_confirm)
    FButton bindPhoneFbtnConfirm;
    @BindView(R.id.bind_phone_edt_pwd)
    EditText bindPhoneEdtPwd;
    @BindView(R.id.bind_phone_edt_again_pwd)
    EditText bindPhoneEdtAgainPwd;

    /**
     * Intent extra keys that the presenter's constructor reads; the two values are then sent with
     * every bind request.
     */
    public static final String KEY_OPENID = "openid";
    public static final String KEY_PLATFORM = "platform";

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.bind_phone);

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        // Start in the state that allows a code request; the acquire-verify branch of
        // onViewClicked checks this tag before sending anything.
        bindPhoneTvAcquireVerify.setTag(TAG_NO_GET_CODE);
    }

    @Override
    protected BindPhonePresentorImpl getPresenter() {
        // The presenter takes openid and platform from the launching intent, so those extras must
        // be set before this activity starts; getStringExtra gives null for a missing key.
        return new BindPhonePresentorImpl(getIntent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked to the confirm button and the
        // acquire-code text.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stop a running countdown so that onTick and onFinish no longer update this activity's
        // views after it is destroyed.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    private static final String TAG_PROCESS_GET_CODE = "process_get_code", TAG_NO_GET_CODE = "no_get_code";
    private Timer timer;

    @OnClick({R.id.bind_phone_fbtn_confirm, R.id.bind_phone_tv_acquire_verify})
    public void onViewClicked(View view) {
        String account = Commonly.getViewText(bindPhoneEdtAccount);
        // This check comes before the switch, so both buttons need the number. Only emptiness and
        // length are checked: "1380013800" has 10 characters, so it shows the toast, while any
        // value of 11 or more characters passes.
        if (StringUtils.isEmpty(account) || 11 > account.length()) {
            showToast(R.string.input_error_phone_hint);
            return;
        }

        switch (view.getId()) {
            case R.id.bind_phone_fbtn_confirm:
                String password = Commonly.getViewText(bindPhoneEdtPwd);
                String confirmPwd = Commonly.getViewText(bindPhoneEdtAgainPwd);
                String verify = Commonly.getViewText(bindPhoneEdtVerify);

                // The checks run in a fixed order (code, password, repeat, match), and each click
                // shows only the first failure.
                if (StringUtils.isEmpty(verify)) {
                    showToast(R.string.hint_input_verify);
                    return;
                }

                if (StringUtils.isEmpty(password)) {
                    showToast(R.string.hint_input_password);
                    return;
                }

                if (StringUtils.isEmpty(confirmPwd)) {
                    showToast(R.string.hint_again_input_password);
                    return;
                }

                if (!confirmPwd.equals(password)) {
                    showToast(R.string.hint_input_password_inconformity);
                    return;
                }
                // The repeated password is sent as rePassword, so the server receives both values.
                presenter.bindPhone(account, password, confirmPwd, verify);
                break;
            case R.id.bind_phone_tv_acquire_verify:
                // While the countdown runs the tag is TAG_PROCESS_GET_CODE, so extra clicks do
                // nothing and this view sends at most one code request per 60 seconds.
                if (TAG_NO_GET_CODE.equals(bindPhoneTvAcquireVerify.getTag())) {
                    bindPhoneTvAcquireVerify.setTag(TAG_PROCESS_GET_CODE);
                    if (null != timer) {
                        timer = null;
                    }
                    // The countdown starts before the request goes out. It keeps running even if
                    // the request fails, because an error only shows a toast.
                    timer = new Timer();
                    timer.start();
                    presenter.sendVerify(account);
                }
                break;
        }
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initialized() {

    }

    @Override
    public void bindSucceed(User user) {
        // Store the user, mark the app as logged in and close LoginAty before this screen
        // finishes.
        application.setUserInfo(user);
        LoginStatus.setLogin(true);
        AppManager.getInstance().killActivity(LoginAty.class);

        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_bind_phone;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    class Timer extends CountDownTimer {

        public Timer() {
            // Runs for 60000 ms and ticks every 500 ms, so each whole second is usually shown
            // about twice.
            super(1000 * 60, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The seconds come from integer division: 59600 ms left gives 59, followed by the
            // send_verify_hint text.
            bindPhoneTvAcquireVerify.setText((millisUntilFinished / 1000) + x.app().getString(R.string.send_verify_hint));
            bindPhoneTvAcquireVerify.setTextColor(0xFF333333);
        }

        @Override
        public void onFinish() {
            bindPhoneTvAcquireVerify.setText(R.string.acquire_verify_code);
            bindPhoneTvAcquireVerify.setTextColor(getResources().getColor(R.color.clr_main));
            // Restoring the tag lets the next click request a new code.
            bindPhoneTvAcquireVerify.setTag(TAG_NO_GET_CODE);
        }
    }
}
