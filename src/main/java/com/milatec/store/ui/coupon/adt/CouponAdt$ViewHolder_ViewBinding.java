/*
 * Binds the six views of one coupon row into the fields of CouponAdt.ViewHolder and clears them on
 * unbind. ButterKnife.bind(this, itemView) in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding, so the class name has to keep the $.
 */
package com.milatec.store.ui.coupon.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class CouponAdt$ViewHolder_ViewBinding implements Unbinder {
  private CouponAdt.ViewHolder target;

  @UiThread
  public CouponAdt$ViewHolder_ViewBinding(CouponAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the inflated listitem_coupon row and throws if the id is absent or the
    // view has a different type. A layout that drops one of these ids therefore fails on the first
    // row created.
    target.couponTvClassifyRestrict = Utils.findRequiredViewAsType(source, R.id.coupon_tv_classify_restrict, "field 'couponTvClassifyRestrict'", TextView.class);
    target.couponTvTimeRestrict = Utils.findRequiredViewAsType(source, R.id.coupon_tv_time_restrict, "field 'couponTvTimeRestrict'", TextView.class);
    target.couponTvPrice = Utils.findRequiredViewAsType(source, R.id.coupon_tv_price, "field 'couponTvPrice'", TextView.class);
    target.couponTvPriceRestrict = Utils.findRequiredViewAsType(source, R.id.coupon_tv_price_restrict, "field 'couponTvPriceRestrict'", TextView.class);
    target.couponIvInvalid = Utils.findRequiredViewAsType(source, R.id.coupon_iv_invalid, "field 'couponIvInvalid'", ImageView.class);
    target.couponLinlayPrice = Utils.findRequiredViewAsType(source, R.id.coupon_linlay_price, "field 'couponLinlayPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdt.ViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponTvClassifyRestrict = null;
    target.couponTvTimeRestrict = null;
    target.couponTvPrice = null;
    target.couponTvPriceRestrict = null;
    target.couponIvInvalid = null;
    target.couponLinlayPrice = null;
  }
}
