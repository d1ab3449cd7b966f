/*
 * Contract for the two network calls behind a password reset; each call reports back through a
 * listener whose callbacks carry a message string.
 */
package com.milatec.store.ui.login.forget_pwd;

public interface ForgetPwdInteractor {

    interface OnRequestFinishedListener {

        void onSendVerifySucceed(String message);

        void onForgetSucceed(String message);

        void onError(String message);
    }

    void sendVerify(String account, String unique_code, OnRequestFinishedListener listener);

    void findPass(String account, String verify, String pwd, String againPwd,
                  OnRequestFinishedListener listener);
}
