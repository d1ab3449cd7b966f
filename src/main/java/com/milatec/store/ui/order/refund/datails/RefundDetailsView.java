/*
 * View side of the refund details screen: shows the loaded record, refreshes the order list and
 * closes the screen.
 */
package com.milatec.store.ui.order.refund.datails;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.order_info.CsDetailBean;

/**
 * 售后退款详情
 */
public interface RefundDetailsView extends BaseView {

    void showDetails(CsDetailBean bean);

    void refreshOrderList();

    void finishAty();

}
