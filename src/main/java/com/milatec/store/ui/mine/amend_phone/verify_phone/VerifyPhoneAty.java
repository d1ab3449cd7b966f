/*
 * Activity that shows the current phone account, sends a verification code to it and checks the
 * code the user types. It reads the raw and display forms of the account from the launching
 * intent. Both button clicks go to the presenter, which talks to the server and calls back through
 * startAty and changData. A 60-second countdown guards the send link: the link's view tag switches
 * between an idle and a busy value, and only a click while idle starts the timer and a new send.
 */
package com.milatec.store.ui.mine.amend_phone.verify_phone;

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

public class VerifyPhoneAty extends BaseAty<VerifyPhoneView, VerifyPhonePresenterImpl>
        implements VerifyPhoneView {

    @BindView(R.id.verify_phone_tv_phone)
    TextView verifyPhoneTvPhone;
    @BindView(R.id.verify_phone_edt_input_verify)
    EditText verifyPhoneEdtInputVerify;
    @BindView(R.id.verify_phone_fbtn_confirm)
    FButton verifyPhoneFbtnConfirm;
    @BindView(R.id.verify_phone_tv_acquire_verify)
    TextView verifyPhoneTvAcquireVerify;

    /**
     * Intent extra keys the caller fills: the account sent to the server and the formatted text
     * shown on screen.
     */
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_ACCOUNT_FORMAT = "account_format";
    /**
     * View-tag values that mark the send link as busy during the countdown or idle and clickable.
     */
    private static final String TAG_PROCESS_GET_CODE = "process_get_code";
    private static final String TAG_NO_GET_CODE = "no_get_code";

    private String account;
    private String accountFormat;
    /**
     * Replaced on each accepted send click and cancelled in onDestroy, so ticks stop touching
     * views once the screen is gone.
     */
    private Timer timer;

    // Countdown shown on the "get code" button until a new code may be requested
    class Timer extends CountDownTimer {
        public Timer() {
            // Runs 60000 ms in total with a tick every 500 ms.
            super(60000, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds left, e.g. 59500 ms gives 59, followed by the
            // hint text.
            verifyPhoneTvAcquireVerify.setText(millisUntilFinished / 1000 + x.app().getString(R.string.send_verify_hint));
            verifyPhoneTvAcquireVerify.setTextColor(0xff333333);
        }

        @Override
        public void onFinish() {
            verifyPhoneTvAcquireVerify.setText(R.string.acquire_verify_code);
            verifyPhoneTvAcquireVerify.setTextColor(getResources().getColor(R.color.clr_main));
            // Resetting the tag to idle is what lets the next click on the send link through.
            verifyPhoneTvAcquireVerify.setTag(TAG_NO_GET_CODE);
        }
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected VerifyPhonePresenterImpl getPresenter() {
        return new VerifyPhonePresenterImpl();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_verify_hpone;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.amend_phone);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        account = intent.getStringExtra(KEY_ACCOUNT);
        accountFormat = intent.getStringExtra(KEY_ACCOUNT_FORMAT);

        verifyPhoneTvPhone.setText(accountFormat);

        // Starts the send link in the idle state so the first click is accepted.
        verifyPhoneTvAcquireVerify.setTag(TAG_NO_GET_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.verify_phone_fbtn_confirm, R.id.verify_phone_tv_acquire_verify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verify_phone_fbtn_confirm:
                presenter.checkVerify(account, Commonly.getViewText(verifyPhoneEdtInputVerify));
                break;
            case R.id.verify_phone_tv_acquire_verify:
                // Clicks while the tag is busy are ignored, so there is at most one code request
                // per countdown. The timer starts before the presenter checks the account, so it
                // runs even when the presenter rejects an empty one.
                if (TAG_NO_GET_CODE.equals(verifyPhoneTvAcquireVerify.getTag())) {
                    verifyPhoneTvAcquireVerify.setTag(TAG_PROCESS_GET_CODE);
                    timer = new Timer();
                    timer.start();
                    presenter.sendVerify(account);
                }
                break;
            default:
        }
    }

    @Override
    public void startAty(Class tClass, Bundle bundle) {
        startActivity(tClass, bundle);
    }

    @Override
    public void changData() {
        Intent intent = new Intent();
        // Only records RESULT_OK for the caller; this activity stays open, and the presenter opens
        // the next screen right after.
        setResult(RESULT_OK, intent);
    }
}
