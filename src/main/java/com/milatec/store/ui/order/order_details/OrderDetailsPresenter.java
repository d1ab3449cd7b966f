/*
 * Declares the actions the order-detail screen asks of its presenter: loading details, handling
 * button and goods-row clicks, and switching the order id.
 */
package com.milatec.store.ui.order.order_details;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

/**
 * 订单详情
 */

public abstract class OrderDetailsPresenter<T> extends BasePresenter<T> {

    abstract void acquireDetails();

    abstract void clickBtn(View clickedView);

    abstract void clickGoods(int position, int type);

    abstract void changeOrderId(String orderId);
}
