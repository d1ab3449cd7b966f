/*
 * Draws the coupon list: each row shows the can_use, face_value and invalid_date texts and a
 * minimum-spend line. The row's status picks the selected state of the price block and a used or
 * expired badge. The list comes in through setCoupons, which redraws every row, and rows read it
 * by position.
 */
package com.milatec.store.ui.coupon.adt;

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

public class CouponAdt extends RecyclerView.Adapter<CouponAdt.ViewHolder> {
    /**
     * Status codes compared as strings in the switch in onBindViewHolder.
     */
    private static final String STATUS_NOT_USE = "0";
    private static final String STATUS_ALREADY_USE = "1";
    private static final String STATUS_HAVE_EXPIRED = "2";
    /**
     * Held by reference; with CouponPresenterImpl this is the presenter's own list, so changes
     * made there show after the next notify.
     */
    private List<MyCouponsBean.ListBean> coupons;

    public CouponAdt() {
    }

    public CouponAdt(List<MyCouponsBean.ListBean> coupons) {
        this.coupons = coupons;
    }

    public void setCoupons(List<MyCouponsBean.ListBean> coupons) {
        this.coupons = coupons;
        // Rebinds every visible row, since no item-level change is known.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_coupon, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // Position i stays within range because getItemCount reports the size of this same list.
        MyCouponsBean.ListBean listBean = coupons.get(i);

        viewHolder.couponTvClassifyRestrict.setText(listBean.getCan_use());
        viewHolder.couponTvPrice.setText(listBean.getFace_value());
        viewHolder.couponTvTimeRestrict.setText(listBean.getInvalid_date());
        // Built from two string resources around the minimum spend; for use_condition "100" the
        // text is R.string.fill, then 100, then R.string.yuan_used.
        viewHolder.couponTvPriceRestrict.setText(x.app().getString(R.string.fill) + listBean.getUse_condition() + x.app().getString(R.string.yuan_used));

        // Holders are recycled, so each case sets both the selected state and the badge
        // visibility. A status other than the three codes matches no case and keeps whatever the
        // holder showed before.
        switch (listBean.getStatus()) {
            case STATUS_NOT_USE:
                viewHolder.couponLinlayPrice.setSelected(true);
                viewHolder.couponIvInvalid.setVisibility(View.GONE);
                break;
            case STATUS_ALREADY_USE:
                viewHolder.couponLinlayPrice.setSelected(false);
                viewHolder.couponIvInvalid.setVisibility(View.VISIBLE);
                // The badge image is loaded only for used and expired coupons; unused rows hide
                // the badge.
                ImageLoader.loadResId2Image(R.drawable.used, viewHolder.couponIvInvalid, 0);
                break;
            case STATUS_HAVE_EXPIRED:
                viewHolder.couponLinlayPrice.setSelected(false);
                viewHolder.couponIvInvalid.setVisibility(View.VISIBLE);
                ImageLoader.loadResId2Image(R.drawable.lost, viewHolder.couponIvInvalid, 0);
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
            // Fills the @BindView fields through CouponAdt$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
