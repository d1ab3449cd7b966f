/*
 * Declares the order operations the details screen relies on: fetch details, cancel, confirm
 * receipt, get logistics and delete. Each takes an encode string, an order id and one listener.
 * The listener has a success callback per operation and a shared onError.
 */
package com.milatec.store.ui.order.order_details;

import com.milatec.store.bean.order_info.GetLogisticsBean;
import com.milatec.store.bean.order_info.OrderDetailBean;

public interface OrderDetailsInteractor {
    interface OnRequestFinishedListener {
        void onDelSucceed(String msg);

        void onSignForSucceed(String msg);

        void onCancelSucceed(String msg);

        void onGetDetailSucceed(OrderDetailBean data);

        void onGetLogisticsSucceed(GetLogisticsBean data);

        /**
         * Every operation reports failure here with only a message, so this callback alone cannot
         * tell which request failed.
         */
        void onError(String msg);
    }

    /**
     * 获取订单详情
     */
    void orderDetail(String encode, String order_id, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * 订单取消
     */
    void cancelOrder(String encode, String order_id, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * 确认收货
     */
    void signFor(String encode, String id, OnRequestFinishedListener listener);

    /**
     * 获取物流信息
     */
    void getLogistics(String encode, String order_id, OnRequestFinishedListener listener);

    /**
     * 删除订单
     */
    void delOrder(String encode, String order_id, OnRequestFinishedListener listener);
}
