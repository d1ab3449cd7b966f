/*
 * Screen that checks an SMS code before the payment password can be set. The account and its
 * display form arrive as intent extras. Tapping get code starts a 60 second countdown and asks
 * SetPwdCodePresenterImpl to send a code. Confirm passes the typed code to the presenter, which
 * opens SetPwdAty through startAty when the server accepts it. The get code view's tag records
 * whether a request may be made now, and the countdown resets it when it ends.
 */
package com.milatec.store.ui.set_pwd;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import cn.zero.android.common.view.FButton;

import com.milatec.frame.tool.Commonly;
import com.milatec.store.BaseAty;
import com.milatec.store.R;

import org.xutils.x;

/**
 * Description ：修改或设置支付密码短信验证码验证
 */

public class SetPwdCodeAty extends BaseAty<SetPwdCodeView, SetPwdCodePresenterImpl> implements SetPwdCodeView {

    /**
     * 获取验证码按钮Tag
     */
    private static final String TAG_NO_GET_CODE = "no_get_code";
    /**
     * Tag while a countdown runs; get code taps are ignored in this state.
     */
    private static final String TAG_PROCESS_GET_CODE = "process_get_code";
    private String account;
    private String accountFormat;
    /**
     * Countdown for the get code view, kept so onDestroy can cancel it.
     */
    private Timer timer;
    @BindView(R.id.setting_pwd_code_tv_phone)
    TextView settingPwdCodeTvPhone;
    @BindView(R.id.setting_pwd_code_edt_input_code)
    EditText settingPwdCodeEdtInputCode;
    @BindView(R.id.setting_pwd_code_tv_get_code)
    TextView settingPwdCodeTvGetCode;
    @BindView(R.id.setting_pwd_code_fbtn_affirm)
    FButton settingPwdCodeFbtnAffirm;

    public static final String KEY_ACCOUNT_FORMAT = "account_format";
    public static final String KEY_ACCOUNT = "account";

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_set_pwd_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected SetPwdCodePresenterImpl getPresenter() {
        return new SetPwdCodePresenterImpl();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.setting_pay_pwd);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        Intent intent = getIntent();
        // account is what gets sent to the server; accountFormat is only shown in the phone label.
        account = intent.getStringExtra(KEY_ACCOUNT);
        accountFormat = intent.getStringExtra(KEY_ACCOUNT_FORMAT);
        settingPwdCodeTvPhone.setText(accountFormat);

        // The idle tag lets the first get code tap go through.
        settingPwdCodeTvGetCode.setTag(TAG_NO_GET_CODE);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.setting_pwd_code_fbtn_affirm, R.id.setting_pwd_code_tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_pwd_code_fbtn_affirm:
                presenter.checkVerify(account, Commonly.getViewText(settingPwdCodeEdtInputCode));
                break;
            case R.id.setting_pwd_code_tv_get_code:
                // 获取验证码
                if (TAG_NO_GET_CODE.equals(settingPwdCodeTvGetCode.getTag())) {
                    settingPwdCodeTvGetCode.setTag(TAG_PROCESS_GET_CODE);
                    timer = new Timer();
                    timer.start();
                    // The countdown is already running even if the presenter rejects an empty
                    // account, so the view stays locked until the timer finishes.
                    presenter.sendVerify(account);
                }
                break;
        }
    }

    @Override
    public void startAty(Class aty, Bundle bundle) {
        startActivity(aty, bundle);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching the view after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    class Timer extends CountDownTimer {
        public Timer() {
            // Runs 60000 ms with a tick every 500 ms, and each tick shows millisUntilFinished /
            // 1000; for example 59999 ms shows 59, so the half-second step keeps the seconds label
            // current.
            super(60000, 500);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            settingPwdCodeTvGetCode.setText(millisUntilFinished / 1000 + x.app().getString(R.string.send_verify_hint));
            settingPwdCodeTvGetCode.setTextColor(0xFF333333);
        }

        @Override
        public void onFinish() {
            // Restores the original label, its color and the idle tag so the next tap can request
            // a code again.
            settingPwdCodeTvGetCode.setText(R.string.acquire_verify_code);
            settingPwdCodeTvGetCode.setTextColor(0xFF28c0ff);
            settingPwdCodeTvGetCode.setTag(TAG_NO_GET_CODE);
        }
    }
}
