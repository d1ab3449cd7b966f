/*
 * Shows recharge rules as a list of price entries where at most one is marked as chosen. The
 * chosen index lives in selectItem, and each bind compares its row position with it to set the
 * selected state, the tick icon's visibility and the text color. A tap on a price reads the
 * position stored on that view at bind time, updates selectItem, redraws every row and then tells
 * the listener, if one is set.
 */
package com.milatec.store.ui.recharge.adt;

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

import com.milatec.store.R;
import com.milatec.store.bean.system.GetRechargeRulesBean;

import java.util.List;

import org.xutils.x;

public class RechargeAdt extends RecyclerView.Adapter<RechargeAdt.ViewHolder> {

    private OnSelectPriceListener listener;
    /**
     * -1 matches no row position, so no row is marked until a tap or setSelectItem changes it.
     */
    private int selectItem = -1;

    private List<GetRechargeRulesBean.ListBean> rules;

    public RechargeAdt() {
    }

    public RechargeAdt(List<GetRechargeRulesBean.ListBean> rules) {
        this.rules = rules;
    }

    public void setRules(List<GetRechargeRulesBean.ListBean> rules) {
        this.rules = rules;
        notifyDataSetChanged();
    }

    /**
     * Changes the mark and redraws every row, but the listener is not told, unlike a tap.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RechargeAdt.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RechargeAdt.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_recharge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeAdt.ViewHolder holder, int position) {
        // Set again on every bind because holders are reused, so the click handler always reads
        // the position the tapped row shows now.
        holder.rechargeTvPrice.setTag(R.id.tag_recharge, position);
        // The label is the rule's amount with the currency string resource appended after it.
        holder.rechargeTvPrice.setText(rules.get(position).getRecharge_amounts() + x.app().getString(R.string.yuan));
        if (selectItem != position) {//未选中
            holder.rechargeTvPrice.setSelected(false);
            holder.rechargeIvIsSelect.setVisibility(View.GONE);
            holder.rechargeTvPrice.setTextColor(0xff181818);
        } else {
            holder.rechargeTvPrice.setSelected(true);
            holder.rechargeIvIsSelect.setVisibility(View.VISIBLE);
            holder.rechargeTvPrice.setTextColor(0xffff1913);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(rules);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recharge_tv_price)
        TextView rechargeTvPrice;
        @BindView(R.id.recharge_iv_is_select)
        ImageView rechargeIvIsSelect;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            bindListener();
        }

        private void bindListener() {
            rechargeTvPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.id.tag_recharge);
                    // Tapping the row that is already chosen does nothing, so the listener fires
                    // only when the choice changes.
                    if (selectItem == position)
                        return;
                    selectItem = position;
                    // Redraws all rows so the previous choice loses its mark and the new one gains
                    // it.
                    notifyDataSetChanged();
                    if (null != listener) {
                        listener.onItem(selectItem);
                    }
                }
            });
        }
    }

    public void setOnSelecePriceListener(RechargeAdt.OnSelectPriceListener listener) {
        this.listener = listener;
    }

    public interface OnSelectPriceListener {
        void onItem(int position);
    }
}
