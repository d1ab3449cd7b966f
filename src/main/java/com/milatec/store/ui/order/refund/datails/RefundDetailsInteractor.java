/*
 * Declares the three refund-order network calls, each keyed by a member id and an order refund id,
 * and the callbacks through which their outcomes come back.
 */
package com.milatec.store.ui.order.refund.datails;

import com.milatec.store.bean.order_info.CsDetailBean;

public interface RefundDetailsInteractor {
    void csDetail(String mId, String orderRefundId, OnRequestFinishListener listener);

    void cancelRefund(String mId, String orderRefundId, OnRequestFinishListener listener);

    void delOrder(String mId, String orderRefundId, OnRequestFinishListener listener);

    interface OnRequestFinishListener {
        void onAcquireSucceed(CsDetailBean data);

        void onCancelSucceed(String message);

        void onDelSucceed(String message);

        void onError(String message);
    }
}
