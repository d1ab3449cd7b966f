/*
 * A RecyclerView adapter that shows withdrawal records, one row each, with the record's title,
 * creation time and amount prefixed by the currency string. The list comes from the constructor or
 * from setRecords. setRecords replaces it and redraws every row. Each row's views are bound once
 * when its holder is created and then refilled on every bind.
 */
package com.milatec.store.ui.mine.withdraw_deposit.record.adt;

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
import com.milatec.store.bean.finance.WithdrawRecordsBean;

import java.util.List;

import org.xutils.x;

public class RecordAdt extends RecyclerView.Adapter<RecordAdt.ViewHolder> {

    /**
     * Kept by reference as passed in, so edits to the caller's list only show after a
     * notifyDataSetChanged.
     */
    private List<WithdrawRecordsBean.ListBean> records;

    public RecordAdt() {
    }

    public RecordAdt(List<WithdrawRecordsBean.ListBean> records) {
        this.records = records;
    }

    public void setRecords(List<WithdrawRecordsBean.ListBean> records) {
        this.records = records;
        // No per-item change info is available, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawRecordsBean.ListBean list = records.get(position);
        holder.recordTvFlow.setText(list.getTitle());
        holder.recordTvTime.setText(list.getCreate_time());
        // The currency string is read from the application context through x.app(), so no Context
        // is needed from the holder. The amount is appended to it as given by the bean.
        holder.recordTvNumber.setText(x.app().getString(R.string.currency) + list.getAmounts());
    }

    @Override
    public int getItemCount() {
        // The count comes from ListUtils.getSize rather than records.size(), so no size call is
        // made on the field directly.
        return ListUtils.getSize(records);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.record_tv_flow)
        TextView recordTvFlow;
        @BindView(R.id.record_tv_time)
        TextView recordTvTime;
        @BindView(R.id.record_tv_number)
        TextView recordTvNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView through the generated ViewHolder
            // binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
