/*
 * Callbacks the order presenter uses to open another activity with a bundle, show orders or an
 * empty state, end refresh or load, and select a tab.
 */
package com.milatec.store.ui.order.my_order;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.order_info.OrderListBean;

import java.util.List;

/**
 * <p> 类描述:我的订单activity层接口
 */
public interface MyOrderView extends BaseView {

    // 跳转Activity
    void startAty(Class<?> clz, Bundle bundle);

    // 更换订单
    void changeOrder(List<OrderListBean.ListBean> orders);

    // 无数据
    void nullView();

    void refreshOrLoadFinish();

    void initStatus(int position);

}
