/*
 * Screen for requesting a refund on one order item: the user picks a number of units, toggles a
 * reason in a two-column grid, may type extra text, then submits. The activity only forwards taps
 * to the presenter and draws what the presenter sends back through the ApplyRefundView methods.
 * Quantity limits, reason selection and network calls all live in ApplyRefundPresenterImpl. The
 * starting intent must carry the order id, the order goods id and the total quantity as a numeric
 * string under the KEY_ constants, because the presenter reads them when it is created.
 */
package com.milatec.store.ui.order.refund.apply_refund;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatec.frame.tool.Commonly;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.order_info.GetRefundAmountsBean;
import com.milatec.store.bean.system.GetReasonBean;
import com.milatec.store.ui.order.refund.apply_refund.adt.ApplyRefundAdt;

import java.util.List;

public class ApplyRefundAty extends BaseAty<ApplyRefundView, ApplyRefundPresenterImpl> implements ApplyRefundView, ApplyRefundAdt.OnItemListener {
	public static final  String KEY_ORDER_ID       = "order_id";
	public static final  String KEY_ORDER_GOODS_ID = "order_goods_id";
	public static final  String KEY_QUANTITY       = "quantity";
	/**
	 * Passed to changeQuantity to choose decrement or increment.
	 */
	static final         int    BTN_TYPE_MINUS     = 0x0;
	static final         int    BTN_TYPE_ADD       = 0x1;
	@BindView(R.id.apply_refund_tv_price)
	TextView                    applyRefundTvPrice;
	@BindView(R.id.apply_refund_tv_number)
	TextView                    applyRefundTvNumber;
	@BindView(R.id.apply_refund_rview_reason)
	RecyclerView                applyRefundRviewReason;
	@BindView(R.id.apply_refund_edt_else_reason)
	EditText                    applyRefundEdtElseReason;
	private          ApplyRefundAdt refundAdt;

	@Override
	protected int getLayoutResId() {
		return R.layout.aty_apply_refund;
	}

	@Override
	protected boolean isStatusBarDark() {
		return true;
	}

	@Override
	protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
		setTitle(R.string.apply_refund);
		ActionBar actionBar = getSupportActionBar();
		if (null != actionBar) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
		}

		applyRefundRviewReason.setLayoutManager(new GridLayoutManager(this, 2));
		refundAdt = new ApplyRefundAdt();
		// Taps on reasons come back through onItem with the tapped index.
		refundAdt.setOnItemListener(this);
		applyRefundRviewReason.setAdapter(refundAdt);

	}

	@Override
	protected ApplyRefundPresenterImpl getPresenter() {
		// The presenter gets the launching intent so it can read the order keys itself.
		return new ApplyRefundPresenterImpl(getIntent());
	}

	@Override
	protected void requestData() {
		presenter.initData();
	}

	@Override
	protected void initialized() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the annotated fields and the click handler to this activity's content view.
		ButterKnife.bind(this);
	}

	@OnClick({R.id.apply_refund_tv_minus, R.id.apply_refund_tv_add, R.id.apply_refund_fbtn_commit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.apply_refund_tv_minus:
				presenter.changeQuantity(BTN_TYPE_MINUS);
				break;

			case R.id.apply_refund_tv_add:
				presenter.changeQuantity(BTN_TYPE_ADD);
				break;

			case R.id.apply_refund_fbtn_commit:
				// The typed text is passed unchanged; the presenter joins it with any chosen
				// reason.
				presenter.commitApply(Commonly.getViewText(applyRefundEdtElseReason));
				break;
		}
	}

	@Override
	public void onItem(int index) {
		presenter.changeCause(index);
	}

	@Override
	public void showCause(List<GetReasonBean.ListBean> reason) {
		refundAdt.setReasons(reason);
	}

	@Override
	public void showPrice(GetRefundAmountsBean refundAmounts) {
		// Puts the currency string in front of the amount the server quoted for the current
		// quantity.
		applyRefundTvPrice.setText(getResources().getString(R.string.currency) + refundAmounts.getApply_refund_amounts());
	}

	@Override
	public void showQuantity(String quantity) {
		applyRefundTvNumber.setText(quantity);
	}

	@Override
	public void refreshOrder() {
		// Marks the result as OK so the caller can tell a refund was submitted; the screen itself
		// stays open.
		setResult(RESULT_OK);
	}
}
