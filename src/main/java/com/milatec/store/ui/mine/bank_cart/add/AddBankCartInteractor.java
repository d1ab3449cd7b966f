/*
 * Contract for the add-card screen's two network calls, binding a card and looking up its bank,
 * each reporting back through the listener.
 */
package com.milatec.store.ui.mine.bank_cart.add;

import com.milatec.store.bean.finance.GetBankInfoBean;

public interface AddBankCartInteractor {

    void bindBankCart(String m_id, String account_type, String account_number, String open_name, OnRequestFinishedListener listener);

    void getBankInfo(String m_id, String account_number, OnRequestFinishedListener listener);


    /**
     * Bind results go to onBindSucceed or onBindError, and lookups go to onGetBankInfo or
     * onGetInfoError.
     */
    interface OnRequestFinishedListener {
        void onBindSucceed(String message);

        void onGetBankInfo(GetBankInfoBean info);

        void onBindError(String message);

        void onGetInfoError(String message);

    }
}
