/*
 * Connects the activity and the interactor. It reads openid and platform from the intent once,
 * adds them and a fixed unique code to the activity's requests, and handles the interactor's
 * callbacks. Success messages and errors become toasts, and a bound user goes to view.bindSucceed.
 */
package com.milatec.store.ui.login.bind_phone;

import android.content.Intent;
import android.util.Log;

import com.milatec.store.config.User;

public class BindPhonePresentorImpl extends BindPhonePresentor<BindPhoneView> implements BindPhoneInteractor.OnRequestFinishedListener {

    private BindPhoneInteractor interactor;

    private String openid, platform;

    public BindPhonePresentorImpl(Intent data) {
        this.interactor = new BindPhoneInteractorImpl();
        this.openid = data.getStringExtra(BindPhoneAty.KEY_OPENID);
        this.platform = data.getStringExtra(BindPhoneAty.KEY_PLATFORM);

        Log.v("BindPhonePresentorImpl", openid + "   &    " + platform);
    }

    /**
     * The same unique_code value is sent with every code request from this screen.
     */
    private static final String VALUE_UNIQUE_CODE = "register";

    /**
     * 发送验证码
     *
     * @param account
     */
    @Override
    void sendVerify(String account) {
        interactor.sendVerify(account, VALUE_UNIQUE_CODE, this);
    }

    /**
     * 绑定手机
     *
     * @param account
     * @param password
     * @param rePassword
     * @param verify
     */
    @Override
    void bindPhone(String account, String password, String rePassword, String verify) {
        interactor.bindPhone(account, password, rePassword, openid, platform, verify, this);
    }

    @Override
    public void onSendSucceed(String msg) {
        // Success messages and errors both end up as plain toasts, so on this path the view cannot
        // tell them apart.
        view.showToast(msg);
    }

    @Override
    public void onBindSucceed(User user) {
        view.bindSucceed(user);
    }

    @Override
    public void onError(String msg) {
        view.showToast(msg);
    }
}
