/*
 * Forwards the activity's actions to ForgetPwdInteractorImpl and registers itself as the listener,
 * so every success or error message is shown as a toast on the attached view. Code requests always
 * carry the fixed unique_code "retrieve".
 */
package com.milatec.store.ui.login.forget_pwd;

public class ForgetPwdPresenterImpl extends ForgetPwdPresenter<ForgetPwdView> implements
        ForgetPwdInteractor.OnRequestFinishedListener {

    /**
     * Sent as unique_code with every code request made from this screen.
     */
    private static final String VALUE_UNIQUE_CODE = "retrieve";

    private ForgetPwdInteractor interactor = new ForgetPwdInteractorImpl();

    void sendVerify(String account) {
        interactor.sendVerify(account, VALUE_UNIQUE_CODE, this);
    }

    void findPass(String account, String verify, String pwd, String againPwd) {
        interactor.findPass(account, verify, pwd, againPwd, this);
    }

    @Override
    public void onSendVerifySucceed(String message) {
        view.showToast(message);
    }

    @Override
    public void onForgetSucceed(String message) {
        view.showToast(message);
    }

    @Override
    public void onError(String message) {
        view.showToast(message);
    }
}
