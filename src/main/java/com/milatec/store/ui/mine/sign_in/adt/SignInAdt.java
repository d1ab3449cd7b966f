/*
 * Adapter that lists sign-in records, one row per list element, showing the record's trend name,
 * its creation time and an amount label. setSignRecord swaps in a new list and redraws all rows.
 * Each holder binds its views through annotations, and the rows reuse the wallet list-item layout,
 * which is why the holder fields carry wallet names.
 */
package com.milatec.store.ui.mine.sign_in.adt;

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
import com.milatec.store.bean.center.SignRecordsBean;

import java.util.List;

import org.xutils.x;

/**
 * @describe 签到记录
 */
public class SignInAdt extends RecyclerView.Adapter<SignInAdt.ViewHolder> {
    private List<SignRecordsBean.ListBean> signRecord;

    public SignInAdt() {

    }

    public SignInAdt(List<SignRecordsBean.ListBean> signRecord) {
        this.signRecord = signRecord;
    }

    /**
     * description:设置签到记录数据
     */
    public void setSignRecord(List<SignRecordsBean.ListBean> signRecord){
        this.signRecord = signRecord;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_wallet,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Relies on the list being set whenever a row is bound, which holds because the item count
        // is taken from this same list.
        SignRecordsBean.ListBean listBean = signRecord.get(position);
        holder.myWalletTvFlow.setText(listBean.getTrend_name());
        holder.myWalletTvTime.setText(listBean.getCreate_time());
        // The amount label joins the symbol name, the quantity and the localized points word with
        // no spaces. For example, a symbol of "+" and a quantity of "10" give "+10" followed by
        // that word.
        holder.myWalletTvNumber.setText(listBean.getSymbol_name()+listBean.getQuantity()+x.app().getString(R.string.integral));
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
