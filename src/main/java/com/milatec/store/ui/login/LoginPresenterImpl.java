/*
 * Turns view actions into interactor requests and routes the results back to the LoginView. A
 * third-party login remembers its open id and platform, so that if the account has no bound phone
 * they can be passed on to BindPhoneAty. Every error is shown to the user as a toast.
 */
package com.milatec.store.ui.login;

import android.os.Bundle;

import com.milatec.store.config.User;
import com.milatec.store.ui.login.bind_phone.BindPhoneAty;

public class LoginPresenterImpl extends LoginPresenter<LoginView> implements LoginInteractor.OnRequestFinishedListener {
    private LoginInteractor interactor;
    /**
     * Taken from the latest threeSidesLogin call and read later in onThreeSidesLoginSucceed.
     */
    private String openid;
    private String platform;

    public LoginPresenterImpl() {
        interactor = new LoginInteractorImpl();
    }

    @Override
    void login(String phone, String password) {
        // Progress is shown before the request starts; the result comes back through the methods
        // below.
        view.showProgress();
        interactor.login(phone, password, this);
    }

    @Override
    void threeSidesLogin(String openId, String platform) {
        // Stored before the request, because the success callback needs them but only receives the
        // user.
        this.openid = openId;
        this.platform = platform;
        view.showProgress();
        interactor.threeSidesLogin(openId, platform, this);
    }

    @Override
    public void onThreeSidesLoginSucceed(User userInfo) {
        // An is_bind of "0" means the account is not yet linked to a phone, so the user goes to
        // BindPhoneAty with the stored openid and platform; any other value, including null,
        // counts as a completed login.
        if ("0".equals(userInfo.getIs_bind())){
            Bundle bundle = new Bundle();
            bundle.putString("openid", openid);
            bundle.putString("platform", platform);
            view.startAty(BindPhoneAty.class, bundle);
        }else{
            view.loginSucceed(userInfo);
        }
    }

    @Override
    public void onLoginSucceed(User userInfo) {
        view.loginSucceed(userInfo);
    }

    @Override
    public void onError(String error) {
        view.showToast(error);
    }
}
