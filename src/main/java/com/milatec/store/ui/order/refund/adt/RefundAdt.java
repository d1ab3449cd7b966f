/*
 * Shows a list of refund requests in a RecyclerView and reports taps back through one listener.
 * onBindViewHolder fills a row from the item at that position and stores the position as a tag on
 * both the row and its cancel button. The click handlers, attached once per ViewHolder, read that
 * tag back, so a recycled holder reports the position it was last bound to. The listener is shared
 * by all holders and is read at click time, so it can be set or replaced after rows exist.
 */
package com.milatec.store.ui.order.refund.adt;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.order_info.CsListBean;

import java.util.List;

import org.xutils.x;

public class RefundAdt extends RecyclerView.Adapter<RefundAdt.ViewHolder> {
	/**
	 * Passed as btnType to onOrders to tell a tap on the row from a tap on the cancel button.
	 */
	public static final int BTN_TYPE_ITEM   = 0x0;
	public static final int BTN_TYPE_CANCEL = 0x1;

	/**
	 * The caller's list is kept by reference and is replaced wholesale by setRefunds.
	 */
	private List<CsListBean.ListBean> refunds;

	public RefundAdt() {

	}

	public RefundAdt(List<CsListBean.ListBean> refunds) {
		this.refunds = refunds;
	}

	public void setRefunds(List<CsListBean.ListBean> refunds) {
		this.refunds = refunds;
		// Rebinds every visible row, since any part of the list may have changed.
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_refund, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		CsListBean.ListBean refund = refunds.get(position);

		holder.refundTvSerialNumber.setText(refund.getOrder_sn());
		holder.refundTvStatus.setText(refund.getRefund_status_name());
		ImageLoader.loadUrl2Image(refund.getCover_path(), holder.refundIvGoodSample, 0);
		holder.refundTvGoodName.setText(refund.getGoods_name());
		holder.refundTvGoodPrice.setText(x.app().getString(R.string.currency) + refund.getPrice());
		holder.refundTvGoodSpecification.setText(refund.getGoods_attr_desc());
		holder.refundTvGoodNumber.setText("×" + refund.getApply_refund_quantity());
		// The amount shown depends on status: "8" shows refund_amounts, and any other status, for
		// example "7", shows apply_refund_amounts.
		holder.refundTvPrice.setText(x.app().getString(R.string.currency) + ("8".equals(refund.getRefund_status()) ? refund.getRefund_amounts() : refund.getApply_refund_amounts()));
		// The cancel button shows only for status "7"; GONE rather than INVISIBLE, so it takes no
		// space otherwise.
		holder.refundFbtnCancelApply.setVisibility("7".equals(refund.getRefund_status()) ? View.VISIBLE : View.GONE);

		// Both tags must be set on every bind, because the click handlers unbox them to int.
		holder.refundFbtnCancelApply.setTag(R.id.tag_refund, position);
		holder.itemView.setTag(R.id.tag_refund, position);
	}

	@Override
	public int getItemCount() {
		return ListUtils.getSize(refunds);
	}

	private OnRefundsListener listener;

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.refund_tv_serial_number)
		TextView  refundTvSerialNumber;
		@BindView(R.id.refund_tv_status)
		TextView  refundTvStatus;
		@BindView(R.id.refund_iv_good_sample)
		ImageView refundIvGoodSample;
		@BindView(R.id.refund_tv_good_name)
		TextView  refundTvGoodName;
		@BindView(R.id.refund_tv_good_price)
		TextView  refundTvGoodPrice;
		@BindView(R.id.refund_tv_good_specification)
		TextView  refundTvGoodSpecification;
		@BindView(R.id.refund_tv_good_number)
		TextView  refundTvGoodNumber;
		@BindView(R.id.refund_tv_price)
		TextView  refundTvPrice;
		@BindView(R.id.refund_fbtn_cancel_apply)
		FButton   refundFbtnCancelApply;

		View itemView;

		public ViewHolder(View itemView) {
			super(itemView);
			this.itemView = itemView;
			ButterKnife.bind(this, itemView);

			bindListener();
		}

		private void bindListener() {
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onOrders(v, (Integer) v.getTag(R.id.tag_refund), BTN_TYPE_ITEM);
					}
				}
			});

			refundFbtnCancelApply.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onOrders(v, (Integer) v.getTag(R.id.tag_refund), BTN_TYPE_CANCEL);
					}
				}
			});
		}
	}

	public void setOnRefundsListener(OnRefundsListener listener) {
		this.listener = listener;
	}

	public interface OnRefundsListener {
		void onOrders(View view, int index, int btnType);
	}
}
