/*
 * Lets the user change the account phone number. Tapping the acquire-code text starts a 60-second
 * countdown and asks the presenter to send a code to the typed number, while the confirm button
 * passes the typed code to the presenter to submit the change. The text view's tag holds the
 * countdown state, so a tap during the countdown does nothing, and onFinish restores it. After a
 * successful change the presenter calls finishAty, which closes this screen and the verification
 * screen.
 */
package com.milatec.store.ui.mine.amend_phone;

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

import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.ui.mine.amend_phone.verify_phone.VerifyPhoneAty;

import org.xutils.x;

public class AmendPhoneAty extends BaseAty<AmendPhoneView, AmendPhonePresenterImpl> implements AmendPhoneView {
    /**
     * Tag values that mark whether the acquire-code control accepts a tap; set in
     * onCreateActivity, swapped on tap and restored when the countdown ends.
     */
    private static final String TAG_NO_GET_CODE = "no_get_code";
    private static final String TAG_PROCESS_GET_CODE = "process_get_code";

    /**
     * Intent extra key for the current account number, read in the presenter's constructor.
     */
    public static final String KEY_ACCOUNT = "account";

    @BindView(R.id.amend_phone_edt_phone)
    EditText amendPhoneEdtPhone;
    @BindView(R.id.amend_phone_edt_input_verify)
    EditText amendPhoneEdtInputVerify;
    @BindView(R.id.amend_phone_tv_acquire_verify)
    TextView amendPhoneTvAcquireVerify;

    /**
     * Most recent countdown; onDestroy cancels it so its callbacks stop touching the views once
     * the screen is gone.
     */
    private Timer timer;

    class Timer extends CountDownTimer {
        public Timer() {
            // 60 000 ms in total, with a tick every 500 ms.
            super(60 * 1000, 500);
        }

        @Override
        public void onTick(long l) {
            // l is the milliseconds left, and integer division gives whole seconds: 59 500 shows
            // "59" followed by the hint text. With 500 ms ticks, each number stays on screen for
            // about two ticks.
            amendPhoneTvAcquireVerify.setText(l / 1000 + x.app().getString(R.string.send_verify_hint));
            amendPhoneTvAcquireVerify.setTextColor(0xff333333);
        }

        @Override
        public void onFinish() {
            amendPhoneTvAcquireVerify.setText(R.string.acquire_verify_code);
            amendPhoneTvAcquireVerify.setTextColor(getResources().getColor(R.color.clr_main));
            // Resetting the tag lets the next tap request a new code.
            amendPhoneTvAcquireVerify.setTag(TAG_NO_GET_CODE);
        }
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
    protected int getLayoutResId() {
        return R.layout.aty_amend_phone;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.amend_phone);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The initial tag lets the first tap pass the check in onViewClicked.
        amendPhoneTvAcquireVerify.setTag(TAG_NO_GET_CODE);
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected AmendPhonePresenterImpl getPresenter() {
        // The presenter is built from the launching intent so it can read KEY_ACCOUNT.
        return new AmendPhonePresenterImpl(getIntent());
    }


    @Override
    public void finishAty() {
        // Both screens are closed by class through AppManager, so the verification screen opened
        // before this one closes too.
        AppManager.getInstance().killActivity(VerifyPhoneAty.class);
        AppManager.getInstance().killActivity(AmendPhoneAty.class);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {

    }
    @OnClick({R.id.amend_phone_fbtn_confirm, R.id.amend_phone_tv_acquire_verify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.amend_phone_fbtn_confirm:
                presenter.amendPhone(Commonly.getViewText(amendPhoneEdtInputVerify));
                break;
            case R.id.amend_phone_tv_acquire_verify:
                if(TAG_NO_GET_CODE.equals(amendPhoneTvAcquireVerify.getTag())) {
                    // The tag is switched before the timer starts and the request is sent, so
                    // further taps are ignored until onFinish resets it.
                    amendPhoneTvAcquireVerify.setTag(TAG_PROCESS_GET_CODE);
                    timer = new Timer();
                    timer.start();
                    presenter.sendVerify(Commonly.getViewText(amendPhoneEdtPhone));
                }
                break;
        }
    }
}
