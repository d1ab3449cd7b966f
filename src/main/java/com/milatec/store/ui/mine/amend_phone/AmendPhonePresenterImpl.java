/*
 * Checks input before calling the interactor and turns each result into a toast, and a successful
 * change also closes the screens through finishAty. account is the current number from the intent,
 * and new_account is set by sendVerify.
 */
package com.milatec.store.ui.mine.amend_phone;

import android.content.Intent;

import cn.zero.android.common.util.StringUtils;

import com.milatec.store.R;
import com.milatec.store.config.DataSet;

import org.xutils.x;

public class AmendPhonePresenterImpl extends AmendPhonePresenter<AmendPhoneView> implements AmendPhoneInteractor.OnRequestFinishedListener {
    private AmendPhoneInteractor interactor;
    /**
     * Fixed value sent as the unique code with every code request.
     */
    private static final String VALUE_UNIQUE_CODE = "register";
    private String account;
    private String m_id;
    private String new_account;

    public AmendPhonePresenterImpl(Intent intent) {
        interactor = new AmendPhoneInteractorImpl();
        account = intent.getStringExtra(AmendPhoneAty.KEY_ACCOUNT);
        m_id = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onSendSucceed(String message) {
        view.showToast(message);
    }

    @Override
    public void onAmendSucceed(String message) {
        view.showToast(message);
        view.finishAty();
    }

    @Override
    public void onError(String error) {
        view.showToast(error);
    }

    @Override
    void sendVerify(String account) {
        if (StringUtils.isEmpty(account)) {
            view.showToast(x.app().getString(R.string.input_phone_code));
            return;
        }
        // Exactly 11 characters are required, and only the length is checked: a 10-digit entry
        // gets the error toast and no request is sent.
        if (11 != account.length()) {
            view.showToast(x.app().getString(R.string.input_error_phone_hint));
            return;
        }
        // Stored so amendPhone submits the same number the code was sent to.
        new_account = account;
        interactor.sendVerify(new_account, VALUE_UNIQUE_CODE, this);
    }

    @Override
    void amendPhone(String verify) {
        if (StringUtils.isEmpty(verify)) {
            view.showToast(x.app().getString(R.string.input_verify_code));
            return;
        }
        // The current number comes from the intent extra; if it is missing, the change is not
        // submitted.
        if (StringUtils.isEmpty(account)) {
            view.showToast(x.app().getString(R.string.not_acquire_phone));
            return;
        }
        interactor.amendPhone(m_id, account, new_account, verify, this);
    }
}
