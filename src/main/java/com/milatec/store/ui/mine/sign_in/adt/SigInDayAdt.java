/*
 * Adapter that shows one row per entry in the sign data's config list, each with its points text,
 * a day label and an icon whose selected state shows whether that day falls within the continuous
 * sign-in count. setSignData replaces the whole data object and redraws every row, and with no
 * data the list reports zero rows. ViewHolder binds its three views through annotations when it is
 * created.
 */
package com.milatec.store.ui.mine.sign_in.adt;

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
import com.milatec.store.bean.center.GetSignDataBean;

import org.xutils.x;

/**
 * @describe 签到天数列表
 */
public class SigInDayAdt extends RecyclerView.Adapter<SigInDayAdt.ViewHolder> {
    private GetSignDataBean signData;

    public SigInDayAdt() {
    }

    public SigInDayAdt(GetSignDataBean signData) {
        this.signData = signData;
    }

    /**
     * description:设置签到数据
     */
    public void setSignData(GetSignDataBean signData) {
        this.signData = signData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_sign_in_day, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows whose index is below the continuous day count are selected. With a count of 3,
        // positions 0, 1 and 2 are selected and position 3 is not. The count is parsed from a
        // string on every bind.
        holder.signInIvIntegral1.setSelected(position < Integer.parseInt(signData.getSign_continue_day()));

        GetSignDataBean.SignConfigBean signConfig = signData.getSign_config().get(position);
        holder.signInTvIntegral1.setText(signConfig.getIntegral());
        holder.signInTvDay.setText(signConfig.getDay() + x.app().getString(R.string.day));
    }

    @Override
    public int getItemCount() {
        // The row count follows the config list size, and a null data object gives zero rows, so
        // no row is bound before data is set.
        return signData != null ? ListUtils.getSize(signData.getSign_config()) : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sign_in_iv_integral1)
        ImageView signInIvIntegral1;
        @BindView(R.id.sign_in_tv_integral1)
        TextView signInTvIntegral1;
        @BindView(R.id.sign_in_tv_day)
        TextView signInTvDay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
