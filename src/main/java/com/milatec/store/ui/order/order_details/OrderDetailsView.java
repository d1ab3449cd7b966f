/*
 * Lists what the order-detail presenter needs from its screen: render the detail and logistics
 * beans, and open other screens with a Bundle, optionally expecting a result through a request
 * code.
 */
package com.milatec.store.ui.order.order_details;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.order_info.GetLogisticsBean;
import com.milatec.store.bean.order_info.OrderDetailBean;

/**
 * 订单详情
 */

public interface OrderDetailsView extends BaseView {
    void showDetails(OrderDetailBean orderDetail);

    void startAty(Class<?> clz, Bundle bundle);

    void startAtyForReq(Class<?> clz, Bundle bundle, int requestCode);

    void whowLogistics(GetLogisticsBean logistics);
}
