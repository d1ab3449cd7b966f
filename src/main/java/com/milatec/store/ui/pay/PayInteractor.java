/*
 * Server calls for checkout: loading an order's pay info, starting a payment by mode, confirming
 * the pay status, and paying from balance with a password. Results come back through the listener.
 */
package com.milatec.store.ui.pay;

import com.milatec.store.bean.flow.PayBean;

public interface PayInteractor {

    interface OnRequestFinishListener {
        void onError(String error);

        void onIntoSucceed(PayBean data);

        void onPaySucceed(String orderStatus);
    }

    void intoPay(String mId, String orderId, OnRequestFinishListener listener);

    void doPay(String mId, String orderId, String mode, OnRequestFinishListener listener);

    void appCallBack(String mId, String orderId, OnRequestFinishListener listener);

    void balancePay(String mId, String orderId, String payment, String payPass, OnRequestFinishListener listener);

}
