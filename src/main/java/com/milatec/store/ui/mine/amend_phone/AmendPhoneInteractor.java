package com.milatec.store.ui.mine.amend_phone;

/**
 * Contract for the two phone-change requests: sendVerify asks for a code and amendPhone submits
 * the change, each reporting through the listener's success method or through onError with a
 * message.
 */
public interface AmendPhoneInteractor {
    interface OnRequestFinishedListener {
        void onSendSucceed(String message);

        void onAmendSucceed(String message);

        void onError(String error);
    }

    void sendVerify(String account, String register, OnRequestFinishedListener listener);

    void amendPhone(String m_id, String account, String new_account, String verify, OnRequestFinishedListener listener);
}
