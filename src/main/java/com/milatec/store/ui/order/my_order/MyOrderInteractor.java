/*
 * Describes the order network calls: fetch a page of orders for a member and status, then cancel,
 * delete or confirm receipt of one order. Each call reports its outcome through an
 * OnRequestFinishedListener.
 */
package com.milatec.store.ui.order.my_order;

import com.milatec.store.bean.order_info.OrderListBean;

import java.util.List;

public interface MyOrderInteractor {

    void requestOrder(String m_id, String status, String p, OnRequestFinishedListener listener);

    void cancelOrder(String m_id, String order_id, OnRequestFinishedListener listener);

    void delOrder(String m_id, String order_id, OnRequestFinishedListener listener);

    void signFor(String m_id, String order_id, OnRequestFinishedListener listener);

    /**
     * Each outcome, including failure, arrives at a single listener. A list result is reported as
     * either a refresh or a load-more.
     */
    interface OnRequestFinishedListener {

        void onRefreshOrderSucceed(List<OrderListBean.ListBean> beans);

        void onLoadOrderSucceed(List<OrderListBean.ListBean> beans);

        void onCancelSucceed(String message);

        void onDelSucceed(String message);

        void onSignForSucceed(String message);

        void onError(String message);

    }
}
