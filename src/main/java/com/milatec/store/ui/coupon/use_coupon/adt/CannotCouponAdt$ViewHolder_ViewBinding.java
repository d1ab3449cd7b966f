/*
 * Ties a coupon row's holder to its views: the constructor finds the six views in the row by
 * resource id and stores them in the holder's fields. unbind later clears those fields, and it may
 * run only once per instance.
 */
package com.milatec.store.ui.coupon.use_coupon.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class CannotCouponAdt$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets this to null, which marks the bindings as cleared.
   */
  private CannotCouponAdt.ViewHolder target;

  @UiThread
  public CannotCouponAdt$ViewHolder_ViewBinding(CannotCouponAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to match the given class. The quoted text names
    // the field in the error raised when it does not.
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
    CannotCouponAdt.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of quietly doing nothing.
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
