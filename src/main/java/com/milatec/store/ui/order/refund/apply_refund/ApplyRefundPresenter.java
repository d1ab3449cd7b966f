/*
 * Lists the four actions the refund screen sends to its presenter, all package-private, for any
 * view type T.
 */
package com.milatec.store.ui.order.refund.apply_refund;

import com.milatec.frame.ui.BasePresenter;

public abstract class ApplyRefundPresenter<T> extends BasePresenter<T> {
	abstract void initData();

	abstract void changeQuantity(int type);
	abstract void changeCause(int index);
	abstract void commitApply(String elseReason);

}
