package com.milatec.store.ui.login.bind_phone;

import com.milatec.frame.ui.BasePresenter;

/**
 * The screen passes only what the user typed. The implementation adds openid, platform and the
 * unique code.
 */
public abstract class BindPhonePresentor<T> extends BasePresenter<T> {

    /**
     * 发送验证码
     *
     * @param account
     */
    abstract void sendVerify(String account);

    /**
     * 绑定手机
     *
     * @param account
     * @param password
     * @param rePassword
     * @param verify
     */
    abstract void bindPhone(String account, String password, String rePassword, String verify);
}
