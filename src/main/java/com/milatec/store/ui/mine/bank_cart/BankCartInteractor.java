/*
 * Loads and unbinds a member's withdraw accounts asynchronously. Both calls report to one
 * listener, whose onError serves both.
 */
package com.milatec.store.ui.mine.bank_cart;

import com.milatec.store.bean.finance.MyWithdrawAccountBean;

import java.util.List;

public interface BankCartInteractor {

    void requestBankCart(String mId, String accountType, OnRequestFinishedListener requestFinishedListener);

    interface OnRequestFinishedListener {
        void onError(String msg);

        void onRequestSucceed(List<MyWithdrawAccountBean.ListBean> bankCarts);

        void onDeleteSucceed(String message);
    }

    void deleteBankCart(String mId, String withdrawAccountId, OnRequestFinishedListener requestFinishedListener);
}
