/*
 * Validates input from the screen, runs the two server calls with a fixed unique_code and turns
 * their results into toasts and navigation. Every outcome shows the server's message. Only a
 * successful check also marks the result OK and opens the phone-change screen with the account.
 */
package com.milatec.store.ui.mine.amend_phone.verify_phone;

import android.os.Bundle;

import cn.zero.android.common.util.StringUtils;

import com.milatec.store.R;
import com.milatec.store.ui.mine.amend_phone.AmendPhoneAty;

import org.xutils.x;

/**
 * Description : VerifyPhonePresenterImpl
 */
public class VerifyPhonePresenterImpl extends VerifyPhonePresenter<VerifyPhoneView> implements VerifyPhoneInteractor.OnRequestFinishedListener {
    /**
     * Sent as unique_code on both calls.
     */
    private static final String VALUE_UNIQUE_CODE = "modify_account";

    private VerifyPhoneInteractor interactor = new VerifyPhoneInteractorImpl();

    /**
     * Set only by sendVerify after the empty check passes; onCheckSucceed puts this value, not
     * checkVerify's argument, into the bundle, so it is null when no send was made from this
     * presenter.
     */
    private String account;

    @Override
    public void onSendSucceed(String message) {
        view.showToast(message);
    }

    @Override
    public void onCheckSucceed(String message) {
        view.showToast(message);
        view.changData();
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        view.startAty(AmendPhoneAty.class, bundle);
    }

    @Override
    public void onError(String message) {
        view.showToast(message);
    }

    @Override
    void sendVerify(String account) {
        // An empty account stops here with a toast, before any request.
        if (StringUtils.isEmpty(account)) {
            view.showToast(x.app().getString(R.string.not_acquire_phone));
            return;
        }
        this.account = account;

        interactor.sendVerify(account, VALUE_UNIQUE_CODE, this);
    }

    @Override
    void checkVerify(String account, String verify) {
        if (StringUtils.isEmpty(account)) {
            view.showToast(x.app().getString(R.string.not_acquire_phone));
            return;
        }
        // Both the account and the code must be non-empty; each empty case shows its own toast and
        // sends nothing.
        if (StringUtils.isEmpty(verify)) {
            view.showToast(x.app().getString(R.string.input_verify_code));
            return;
        }

        interactor.checkVerify(account, verify, VALUE_UNIQUE_CODE, this);
    }
}
