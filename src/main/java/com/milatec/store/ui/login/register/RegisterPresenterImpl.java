/*
 * Passes screen requests to a RegisterInteractorImpl, naming itself as listener, and turns the
 * replies into view calls: a user goes to view.register, while a sent code or an error becomes a
 * toast.
 */
package com.milatec.store.ui.login.register;

import com.milatec.frame.config.LoginStatus;
import com.milatec.store.R;
import com.milatec.store.config.User;

import org.xutils.x;

/**
 * Description：注册Presenter
 */
public class RegisterPresenterImpl extends RegisterPresenter<RegisterView> implements RegisterInteractor.OnRequestFinishedListener {

    private RegisterInteractor interactor = new RegisterInteractorImpl();

    @Override
    public void onRegisterSucceed(User data) {
        // Hands the user to the view, which saves it and closes the screens, then marks the
        // session logged in.
        view.register(data);
        LoginStatus.setLogin(true);
    }

    @Override
    public void onGetVerify() {
        view.showToast(x.app().getString(R.string.get_verify_hint));
    }

    @Override
    public void onError(String error) {
        view.showToast(error);
    }

    @Override
    void register(String account, String password, String confirm, String verify) {
        interactor.register(account, password, confirm, verify, this);
    }

    @Override
    void getVerify(String account) {
        interactor.getVerify(account, this);
    }

}
