/*
 * Contract for the call that sets a member's payment password, reporting the server's message to a
 * listener.
 */
package com.milatec.store.ui.set_pwd;

public interface SetPwdInteracter {

    void modifyPayPwd(String mId, String payPass, String rePayPass, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onModifySucceed(String message);

        void onError(String message);
    }
}
