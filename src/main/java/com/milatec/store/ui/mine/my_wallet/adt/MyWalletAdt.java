/*
 * Adapter that shows a list of balance records, one row per record, with a flow name, a time and a
 * signed amount. onCreateViewHolder inflates each row and the holder binds its views.
 * onBindViewHolder then fills the row by position from the list last passed to the constructor or
 * to setBalanceRecords.
 */
package com.milatec.store.ui.mine.my_wallet.adt;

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
import com.milatec.store.bean.finance.BalanceRecordsBean;

import java.util.List;

import org.xutils.x;

public class MyWalletAdt extends RecyclerView.Adapter<MyWalletAdt.ViewHolder> {

    private List<BalanceRecordsBean.ListBean> balanceRecords;

    public MyWalletAdt() {
    }

    public MyWalletAdt(List<BalanceRecordsBean.ListBean> balanceRecords) {
        this.balanceRecords = balanceRecords;
    }

    /**
     * Stores the list as given, not a copy, then redraws every row; later edits to the same list
     * show only after another notify.
     */
    public void setBalanceRecords(List<BalanceRecordsBean.ListBean> balanceRecords) {
        this.balanceRecords = balanceRecords;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BalanceRecordsBean.ListBean listBean = balanceRecords.get(position);
        holder.myWalletTvFlow.setText(listBean.getTrend_name());
        holder.myWalletTvTime.setText(listBean.getCreate_time());
        // Example: a symbol name of "-", a currency string of "$" and an amount of "5" show as
        // "-$5".
        holder.myWalletTvNumber.setText(listBean.getSymbol_name() + x.app().getString(R.string.currency) + listBean.getAmounts());
        // A symbol of "1" picks the first colour; any other value, including null, picks the
        // second, since equals is called on the constant.
        if ("1".equals(listBean.getSymbol())) {
            holder.myWalletTvNumber.setTextColor(0xFFFF1913);
        }else {
            holder.myWalletTvNumber.setTextColor(0xFF181818);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(balanceRecords);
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
