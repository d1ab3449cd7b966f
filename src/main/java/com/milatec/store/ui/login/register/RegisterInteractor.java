/*
 * Contract for the two registration network calls; each takes a listener that receives the
 * registered user, a code-sent notice, or an error message as text.
 */
package com.milatec.store.ui.login.register;

import com.milatec.store.config.User;

/**
 * Description：注册接口
 */
public interface RegisterInteractor {
    interface OnRequestFinishedListener {
        /**
         * 注册成功
         */
        void onRegisterSucceed(User data);

        /**
         * 验证码已发送
         */
        void onGetVerify();

        /**
         * 失败
         */
        void onError(String error);
    }

    void register(String account, String password, String confirm, String verify, OnRequestFinishedListener listener);

    void getVerify(String account, OnRequestFinishedListener listener);
}
