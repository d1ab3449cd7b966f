/*
 * What the presenter sends to the refund screen: the reason list, the quoted amount, the quantity
 * as text, and the signal after a successful submit.
 */
package com.milatec.store.ui.order.refund.apply_refund;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.order_info.GetRefundAmountsBean;
import com.milatec.store.bean.system.GetReasonBean;

import java.util.List;

public interface ApplyRefundView extends BaseView {
	void showCause(List<GetReasonBean.ListBean> reason);
	void showPrice(GetRefundAmountsBean refundAmounts);
	void showQuantity(String quantity);
	void refreshOrder();
}
