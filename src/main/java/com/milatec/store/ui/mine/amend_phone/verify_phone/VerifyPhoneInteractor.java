/*
 * Contract for the two server calls of phone verification, each reporting its outcome through one
 * listener.
 */
package com.milatec.store.ui.mine.amend_phone.verify_phone;

public interface VerifyPhoneInteractor {

    /**
     * The implementation calls one success callback or onError per request, passing the server's
     * message or the error text.
     */
    interface OnRequestFinishedListener {
        void onSendSucceed(String message);

        void onCheckSucceed(String message);

        void onError(String message);
    }

    void sendVerify(String account, String unique_code, OnRequestFinishedListener listener);

    void checkVerify(String account, String verify, String unique_code, OnRequestFinishedListener listener);
}
