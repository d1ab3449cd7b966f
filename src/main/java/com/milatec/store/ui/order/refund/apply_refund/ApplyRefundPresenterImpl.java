/*
 * Holds the refund screen's state and drives its requests. It reads the member id and the order
 * keys once at creation. It keeps the chosen quantity between 1 and the remaining quantity,
 * fetches a new quote after each change, and toggles a single selected reason. initData must run
 * before changeCause, because the reason list it stores is where the indexes are looked up. After
 * a successful submit, the remaining count drops by the submitted amount.
 */
package com.milatec.store.ui.order.refund.apply_refund;

import android.content.Intent;

import cn.zero.android.common.util.StringUtils;

import com.milatec.store.R;
import com.milatec.store.bean.order_info.GetRefundAmountsBean;
import com.milatec.store.bean.system.GetReasonBean;
import com.milatec.store.config.DataSet;

import java.util.List;

import org.xutils.x;

public class ApplyRefundPresenterImpl extends ApplyRefundPresenter<ApplyRefundView> implements ApplyRefundInteractor.OnRequestFinishListener {

	private ApplyRefundInteractor interactor = new ApplyRefundInteractorImpl();

	private final String mId;
	private final String orderId;
	private final String orderGoodsId;
	private final String type = "1";

	private int                       totalQuantity;
	private int                       quantity      = 1;
	private String                    applyRefundReason;
	private List<GetReasonBean.ListBean> reason;
	public ApplyRefundPresenterImpl(Intent intent) {
		mId = DataSet.getInstance().getUser().getM_id();
		orderId = intent.getStringExtra(ApplyRefundAty.KEY_ORDER_ID);
		orderGoodsId = intent.getStringExtra(ApplyRefundAty.KEY_ORDER_GOODS_ID);
		// parseInt throws NumberFormatException if the extra is missing or not an integer.
		totalQuantity = Integer.parseInt(intent.getStringExtra(ApplyRefundAty.KEY_QUANTITY));
	}

	@Override
	public void onGetReasonSucceed(List<GetReasonBean.ListBean> reason) {
		this.reason = reason;

		view.showCause(reason);
	}

	@Override
	public void onGetRefundAmountsSucceed(GetRefundAmountsBean refundAmounts) {
		view.showPrice(refundAmounts);
	}

	@Override
	public void onApplySucceed(String message) {
		// Example: with 5 left and 2 submitted, 3 remain, so quantity goes back to 1 and a new
		// quote is fetched. Submitting all 5 leaves 0 and sets quantity to 0, which commitApply
		// then refuses.
		totalQuantity -= quantity;
		if (totalQuantity > 0) {
			quantity = 1;
			interactor.getRefundAmounts(mId, orderId, orderGoodsId, quantity + "", this);
		} else {
			quantity = 0;
		}
		view.showQuantity(quantity + "");

		view.refreshOrder();
		view.showToast(message);
	}

	@Override
	public void onError(String message) {

	}

	@Override
	void initData() {
		view.showProgress();
		interactor.getReason(type, this);
		interactor.getRefundAmounts(mId, orderId, orderGoodsId, quantity + "", this);
	}

	@Override
	void changeQuantity(int type) {
		switch (type) {
			case ApplyRefundAty.BTN_TYPE_ADD:
				// The upper limit is the remaining quantity, not the original order quantity.
				if (quantity < totalQuantity) {
					quantity++;
				} else {
					view.showToast(x.app().getString(R.string.max_number));
				}
				break;

			case ApplyRefundAty.BTN_TYPE_MINUS:
				if (1 < quantity) {
					quantity--;
				} else {
					view.showToast(x.app().getString(R.string.min_number));
				}
				break;

			default:
				break;
		}
		view.showQuantity(quantity + "");
		interactor.getRefundAmounts(mId, orderId, orderGoodsId, quantity + "", this);
	}

	@Override
	void changeCause(int index) {
		String reason = this.reason.get(index).getReason();
		// Tapping the selected reason again clears it; tapping another one replaces it.
		if (reason.equals(applyRefundReason)) {
			applyRefundReason = "";
		} else {
			applyRefundReason = reason;
		}
	}

	@Override
	void commitApply(String elseReason) {
		if (quantity <= 0) {
			return;
		}
		String reason = applyRefundReason;
		if (!StringUtils.isEmpty(reason)) {
			// Example: reason "Damaged" with empty text gives "Damaged,", which is trimmed below
			// to "Damaged". With no reason and empty text, the input is refused.
			elseReason = reason + "," + elseReason;
		}
		if (StringUtils.isEmpty(elseReason) || ",".equals(elseReason)) {
			view.showToast(x.app().getString(R.string.input_refund_cause));
		} else {
			if (elseReason.endsWith(",")) {
				elseReason = elseReason.substring(0, elseReason.length() - 1);
			}
			interactor.applyRefund(mId, orderId, orderGoodsId, quantity + "", elseReason, this);
		}
	}
}
