/*
 * Declares the wallet's two network requests, records by page and account info, both reporting to
 * one listener. Record results arrive through separate refresh and load-more callbacks.
 */
package com.milatec.store.ui.mine.my_wallet;

import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.finance.BalanceRecordsBean;

import java.util.List;

public interface MyWalletInteractor {
    public interface OnRequestFinishedListener {

        void onRecordsRefreshSucceed(List<BalanceRecordsBean.ListBean> records);

        void onRecordsLoadSucceed(List<BalanceRecordsBean.ListBean> records);

        void onBalanceSucceed(GetInfoBean balance);

        void onError(String msg);
    }

    /**
     * page is sent as a string; the implementation treats exactly "1" as a refresh.
     */
    void balanceRecords(String mId, String page, OnRequestFinishedListener onRequestFinishedListener);

    void getInfo(String mId, String fieldsIdentify, OnRequestFinishedListener onRequestFinishedListener);
}
