/*
 * Renders points records as RecyclerView rows, each showing a trend name, a creation time and a
 * signed quantity followed by the points unit. The list is held by reference and swapped through
 * setPointsRecord, which redraws all rows; the item count follows the list's size.
 */
package com.milatec.store.ui.integral.adt;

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
import com.milatec.store.bean.finance.PointsRecordsBean;

import java.util.List;

import org.xutils.x;

/**
 * Description : 积分记录列表适配器
 */
public class MyIntegralAdt extends RecyclerView.Adapter<MyIntegralAdt.ViewHolder> {

    /**
     * Held by reference rather than copied, so changes made by the list's owner appear after the
     * next notify.
     */
    private List<PointsRecordsBean.ListBean> signRecord;

    public MyIntegralAdt() {
    }

    public MyIntegralAdt(List<PointsRecordsBean.ListBean> signRecord) {
        this.signRecord = signRecord;
    }

    public void setPointsRecord(List<PointsRecordsBean.ListBean> signRecord) {
        this.signRecord = signRecord;
        // All rows are redrawn because no diff between the old and new list is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PointsRecordsBean.ListBean listBean = signRecord.get(position);
        holder.myWalletTvFlow.setText(listBean.getTrend_name());
        holder.myWalletTvTime.setText(listBean.getCreate_time());
        // The symbol name, the quantity and the unit are joined with no separators, so a quantity
        // of 50 appears directly between the symbol name and the unit text.
        holder.myWalletTvNumber.setText(listBean.getSymbol_name() + listBean.getQuantity() + x.app().getString(R.string.integral));
        // Symbol "1" gets one opaque ARGB color and any other symbol, including null, gets the
        // other. Both branches set a color because a recycled holder keeps the previous row's
        // color.
        if ("1".equals(listBean.getSymbol())) {
            holder.myWalletTvNumber.setTextColor(0xFF02DA16);
        }else {
            holder.myWalletTvNumber.setTextColor(0xFFFF1913);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(signRecord);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_wallet_tv_flow)
        TextView myWalletTvFlow;
        @BindView(R.id.my_wallet_tv_time)
        TextView myWalletTvTime;
        @BindView(R.id.my_wallet_tv_number)
        TextView myWalletTvNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
