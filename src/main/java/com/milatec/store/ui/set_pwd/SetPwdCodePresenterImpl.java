/*
 * Validates the code screen's input before each request and turns the interactor's results into
 * toasts on SetPwdCodeView. A successful check also opens SetPwdAty.
 */
package com.milatec.store.ui.set_pwd;

import cn.zero.android.common.util.StringUtils;

import com.milatec.store.R;

import org.xutils.x;

public class SetPwdCodePresenterImpl extends SetPwdCodePresenter<SetPwdCodeView> implements SetPwdCodeInteracter.OnRequestFinishedListener {
    private SetPwdCodeInteracter interactor;

    /**
     * Fixed value sent as the unique code on both the send and check requests.
     */
    private static final String VALUE_UNIQUE_CODE = "pay_pass";

    private String account;

    public SetPwdCodePresenterImpl() {
        interactor = new SetPwdCodeInteracterImpl();
    }

    @Override
    public void onSendSucceed(String message) {
        view.showToast(message);
    }

    @Override
    public void onCheckSucceed(String message) {
        view.showToast(message);
        // A null bundle starts SetPwdAty with no extras; that screen's presenter reads the member
        // id from DataSet instead.
        view.startAty(SetPwdAty.class, null);
    }

    @Override
    public void onError(String message) {
        view.showToast(message);
    }

    @Override
    void sendVerify(String mobile) {
        // An empty account stops here with a toast, so the interactor is never called without one.
        if (StringUtils.isEmpty(mobile)) {
            view.showToast(x.app().getString(R.string.not_acquire_phone));
            return;
        }
        account = mobile;
        interactor.sendVerify(mobile, VALUE_UNIQUE_CODE, this);
    }

    @Override
    void checkVerify(String mobile, String verify) {
        if (StringUtils.isEmpty(mobile)) {
            view.showToast(x.app().getString(R.string.not_acquire_phone));
            return;
        }
        if (StringUtils.isEmpty(verify)) {
            view.showToast(x.app().getString(R.string.input_verify_code));
            return;
        }
        interactor.checkVerify(mobile, verify, VALUE_UNIQUE_CODE, this);
    }
}
