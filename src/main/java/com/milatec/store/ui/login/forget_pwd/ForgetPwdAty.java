/*
 * Password-reset screen: it checks that the account has 11 characters, then either requests a
 * verification code or submits the code and the new password (typed twice) through the presenter,
 * which reports each result as a toast. The acquire-code text view's tag works as a state flag.
 * "no_get_code" allows a request, "process_get_code" holds while a 60-second countdown runs, and
 * the countdown's finish restores the first value. Views are bound after super.onCreate returns,
 * and any running countdown is cancelled in onDestroy.
 */
package com.milatec.store.ui.login.forget_pwd;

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

import com.milatec.frame.tool.Commonly;
import com.milatec.store.BaseAty;
import com.milatec.store.R;

import org.xutils.x;

public class ForgetPwdAty extends BaseAty<ForgetPwdView, ForgetPwdPresenterImpl> implements ForgetPwdView {

    /**
     * Tag values stored on the acquire-code view; equality with TAG_NO_GET_CODE is the only check
     * that lets a new code request through.
     */
    private static final String TAG_NO_GET_CODE = "no_get_code";
    private static final String TAG_PROCESS_GET_CODE = "process_get_code";

    /**
     * Countdown for the latest code request; null until the first request, replaced by a new
     * instance on each later one.
     */
    private Timer timer;

    @BindView(R.id.forget_pwd_edt_account)
    EditText forgetPwdEdtAccount;
    @BindView(R.id.forget_pwd_edt_verify)
    EditText forgetPwdEdtVerify;
    @BindView(R.id.forget_pwd_tv_acquire_verify)
    TextView forgetPwdTvAcquireVerify;
    @BindView(R.id.forget_pwd_edt_pwd)
    EditText forgetPwdEdtPwd;
    @BindView(R.id.forget_pwd_edt_again_pwd)
    EditText forgetPwdEdtAgainPwd;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_forget_pwd;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.forget_password);

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {

            // 设置返回向上标识
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Starts in the idle state so the first tap on the acquire-code view is accepted.
        forgetPwdTvAcquireVerify.setTag(TAG_NO_GET_CODE);
    }

    @Override
    protected ForgetPwdPresenterImpl getPresenter() {
        return new ForgetPwdPresenterImpl();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated fields and click handler; they stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks that would otherwise keep rewriting the view after the
        // screen is destroyed.
        if (null != timer) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * One handler serves both clickable views, and the account check runs first for either, so
     * neither action proceeds with a bad account.
     */
    @OnClick({R.id.forget_pwd_tv_acquire_verify, R.id.forget_pwd_fbtn_confirm})
    public void onViewClicked(View view) {
        String account = Commonly.getViewText(forgetPwdEdtAccount);
        if (StringUtils.isEmpty(account)) {
            showToast(R.string.hint_input_phone);
            return;
        }
        // Only the character count is checked: "12345" is rejected, while any 11-character text
        // passes this step.
        if (11 != account.length()) {
            showToast(R.string.input_error_phone_hint);
            return;
        }

        switch (view.getId()) {
            case R.id.forget_pwd_tv_acquire_verify:
                // Taps during a running countdown find the "process" tag and are ignored, so at
                // most one code request goes out per 60-second window.
                if (TAG_NO_GET_CODE.equals(forgetPwdTvAcquireVerify.getTag())) {
                    // The tag flips and the timer starts before the request is sent, so the block
                    // holds even when the request fails; onError only shows a toast and does not
                    // reset it.
                    forgetPwdTvAcquireVerify.setTag(TAG_PROCESS_GET_CODE);
                    timer = new Timer();
                    timer.start();
                    presenter.sendVerify(account);
                }
                break;
            case R.id.forget_pwd_fbtn_confirm:
                String verify = Commonly.getViewText(forgetPwdEdtVerify);
                String pwd = Commonly.getViewText(forgetPwdEdtPwd);
                String againPwd = Commonly.getViewText(forgetPwdEdtAgainPwd);
                if (StringUtils.isEmpty(verify)) {
                    showToast(R.string.hint_input_verify);
                    return;
                }
                if (StringUtils.isEmpty(pwd)) {
                    showToast(R.string.hint_input_password);
                    return;
                }
                if (StringUtils.isEmpty(againPwd)) {
                    showToast(R.string.hint_again_input_password);
                    return;
                }
                // Both entries must match exactly; againPwd is still passed on so the request
                // carries both values.
                if (!pwd.equals(againPwd)) {
                    showToast(R.string.hint_input_password_inconformity);
                    return;
                }
                presenter.findPass(account, verify, pwd, againPwd);
                break;
        }
    }

    /**
     * Counts down 60 seconds in 500 ms steps, rewriting the acquire-code view on each tick until
     * onFinish.
     */
    class Timer extends CountDownTimer {

        public Timer() {
            super(60000, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: with 59,700 ms left it shows 59 followed by the hint
            // text, and with half-second ticks each second value usually appears twice.
            forgetPwdTvAcquireVerify.setText(millisUntilFinished / 1000 + x.app().getString(R.string.send_verify_hint));
            forgetPwdTvAcquireVerify.setTextColor(0xFF333333);
        }

        @Override
        public void onFinish() {
            // Restores the label, the main color and the idle tag, which re-enables the request
            // path in onViewClicked.
            forgetPwdTvAcquireVerify.setText(R.string.acquire_verify_code);
            forgetPwdTvAcquireVerify.setTextColor(getResources().getColor(R.color.clr_main));
            forgetPwdTvAcquireVerify.setTag(TAG_NO_GET_CODE);
        }
    }
}
