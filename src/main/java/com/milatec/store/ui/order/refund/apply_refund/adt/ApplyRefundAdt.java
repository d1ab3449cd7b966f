/*
 * Shows refund reasons as a list in which at most one row is marked selected, and reports each tap
 * to an optional listener. onBindViewHolder writes each row's text, its selected state and its
 * position as a view tag. The click handler in the inner ViewHolder reads that tag back, toggles
 * selPosition and rebinds all rows.
 */
package com.milatec.store.ui.order.refund.apply_refund.adt;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.R;
import com.milatec.store.bean.system.GetReasonBean;

import java.util.List;

public class ApplyRefundAdt extends RecyclerView.Adapter<ApplyRefundAdt.ViewHolder> {

    private List<GetReasonBean.ListBean> reasons;

    /**
     * Index of the selected reason, or -1 for none; setReasons leaves it unchanged.
     */
    private int selPosition = -1;

    public ApplyRefundAdt() {
    }

    public ApplyRefundAdt(List<GetReasonBean.ListBean> reasons) {
        this.reasons = reasons;
    }

    public void setReasons(List<GetReasonBean.ListBean> reasons) {
        this.reasons = reasons;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_order_apply_refund, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.applyRefundTvCause.setText(reasons.get(position).getReason());
        holder.applyRefundTvCause.setSelected(selPosition == position);
        // The tag is rewritten on every bind because the click listener is attached once per
        // holder, and a holder is reused for other positions.
        holder.applyRefundTvCause.setTag(R.id.tag_apply_refund, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(reasons);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.apply_refund_tv_cause)
        TextView applyRefundTvCause;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            applyRefundTvCause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle example: with selPosition 2, tapping row 2 sets -1 and tapping row 0
                    // sets 0; notifyDataSetChanged then rebinds every row, so the old row loses
                    // its selected state.
                    int position = (int) v.getTag(R.id.tag_apply_refund);
                    if (position == selPosition)
                        selPosition = -1;
                    else
                        selPosition = position;
                    notifyDataSetChanged();

                    // The listener gets the tapped position even when the tap cleared the
                    // selection.
                    if (listener != null)
                        listener.onItem(position);
                }
            });
        }
    }

    public interface OnItemListener {
        void onItem(int position);
    }

    private OnItemListener listener;

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

}
