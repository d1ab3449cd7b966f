/*
 * Contract for the two network calls of code verification, sending a code and checking it, each
 * reporting back to one listener with the server's message.
 */
package com.milatec.store.ui.set_pwd;

public interface SetPwdCodeInteracter {

    void sendVerify(String mobile, String find_type, OnRequestFinishedListener listener);

    void checkVerify(String mobile, String verify, String find_type, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onSendSucceed(String message);

        void onCheckSucceed(String message);
        
        void onError(String message);
    }
}
