/*
 * Shows a list of coupons in a RecyclerView, with one inflated coupon row per entry. The list
 * comes from the one-argument constructor or setCoupons, and getItemCount sizes the view from it.
 * onBindViewHolder fills each row's texts. It also uses the coupon's status string to set the
 * price block's selected state and a used or expired badge. ButterKnife fills each ViewHolder's
 * view fields when the holder is built.
 */
package com.milatec.store.ui.coupon.use_coupon.adt;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.center.MyCouponsBean;

import java.util.List;

import org.xutils.x;

public class CannotCouponAdt extends RecyclerView.Adapter<CannotCouponAdt.ViewHolder> {

    /**
     * Read by position in onBindViewHolder. It stays null after the no-argument constructor until
     * setCoupons is called.
     */
    private List<MyCouponsBean.ListBean> coupons;

    public CannotCouponAdt() {
    }

    public CannotCouponAdt(List<MyCouponsBean.ListBean> coupons) {
        this.coupons = coupons;
    }

    public void setCoupons(List<MyCouponsBean.ListBean> coupons) {
        this.coupons = coupons;
        // Replacing the list does not tell RecyclerView which rows changed, so every visible row
        // is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false keeps the row unattached, because RecyclerView adds the returned view to
        // parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyCouponsBean.ListBean listBean = coupons.get(position);
        holder.couponTvClassifyRestrict.setText(listBean.getCan_use());
        holder.couponTvPrice.setText(listBean.getFace_value());
        holder.couponTvTimeRestrict.setText(listBean.getInvalid_date());
        // Joins three parts. For a use_condition of "100", the text is the R.string.fill text,
        // then "100", then the R.string.yuan_used text.
        holder.couponTvPriceRestrict.setText(x.app().getString(R.string.fill) + listBean.getUse_condition() + x.app().getString(R.string.yuan_used));
        // Matched by string value: "0" selects the price block and hides the badge. "1" shows the
        // used image and "2" the lost image, both with the price block unselected.
        switch (listBean.getStatus()) {
            case STATUS_NOT_USE:    // 未使用
                // Each branch sets both selection and badge visibility, because a recycled holder
                // keeps what an earlier coupon left there.
                holder.couponLinlayPrice.setSelected(true);
                holder.couponIvInvalid.setVisibility(View.GONE);
                break;
            case STATUS_ALREADY_USE:    // 已使用
                holder.couponLinlayPrice.setSelected(false);
                holder.couponIvInvalid.setVisibility(View.VISIBLE);
                ImageLoader.loadResId2Image(R.drawable.used, holder.couponIvInvalid, 0);
                break;
            case STATUS_HAVE_EXPIRED:    // 已过期
                holder.couponLinlayPrice.setSelected(false);
                holder.couponIvInvalid.setVisibility(View.VISIBLE);
                ImageLoader.loadResId2Image(R.drawable.lost, holder.couponIvInvalid, 0);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(coupons);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_tv_classify_restrict)
        TextView couponTvClassifyRestrict;
        @BindView(R.id.coupon_tv_time_restrict)
        TextView couponTvTimeRestrict;
        @BindView(R.id.coupon_tv_price)
        TextView couponTvPrice;
        @BindView(R.id.coupon_tv_price_restrict)
        TextView couponTvPriceRestrict;
        @BindView(R.id.coupon_iv_invalid)
        ImageView couponIvInvalid;
        @BindView(R.id.coupon_linlay_price)
        LinearLayout couponLinlayPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so they are set before any
            // onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }

    }


    private static final String STATUS_NOT_USE = "0";
    private static final String STATUS_ALREADY_USE = "1";
    private static final String STATUS_HAVE_EXPIRED = "2";
}
