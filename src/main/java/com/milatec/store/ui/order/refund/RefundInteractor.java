/*
 * Network contract for the refund list. requestCsList fetches one page and cancelRefund cancels
 * one refund, and both report through OnRefreshedListener.
 */
package com.milatec.store.ui.order.refund;

import com.milatec.store.bean.order_info.CsListBean;

import java.util.List;

public interface RefundInteractor {
    void requestCsList(String m_id, String page, OnRefreshedListener onRefreshedListener);

    void cancelRefund(String m_id, String order_refund_id,OnRefreshedListener onRefreshedListener);

    interface OnRefreshedListener {

        void onRefreshSucceed(List<CsListBean.ListBean> refundOrders);

        void onLoadSucceed(List<CsListBean.ListBean> refundOrders);


        void onError(String message);

        void onCancelSucceed(String message);
    }
}
