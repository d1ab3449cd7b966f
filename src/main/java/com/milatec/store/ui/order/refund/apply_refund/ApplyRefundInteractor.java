/*
 * Declares the three server requests the refund screen needs and the callback they report to. Each
 * request's success arrives on its own method, while every failure goes to the shared onError.
 */
package com.milatec.store.ui.order.refund.apply_refund;

import com.milatec.store.bean.order_info.GetRefundAmountsBean;
import com.milatec.store.bean.system.GetReasonBean;

import java.util.List;

public interface ApplyRefundInteractor {
	interface OnRequestFinishListener {
		void onError(String message);

		void onGetReasonSucceed(List<GetReasonBean.ListBean> reason);

		void onGetRefundAmountsSucceed(GetRefundAmountsBean refundAmounts);

		void onApplySucceed(String message);
	}

	void getReason(String type, OnRequestFinishListener listener);

	/**
	 * The quoted amount depends on the quantity sent, so callers request it again after each
	 * change.
	 */
	void getRefundAmounts(String mId, String orderId, String orderGoodsId, String quantity, OnRequestFinishListener listener);

	void applyRefund(String mId, String orderId, String orderGoodsId, String refundQuantity, String cause, OnRequestFinishListener listener);
}
