/*
 * Binds the coupon screen's list and placeholder fields to their layout views and clears them on
 * unbind.
 */
package com.milatec.store.ui.coupon.use_coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class CannotUsedCouponAty_ViewBinding implements Unbinder {
  private CannotUsedCouponAty target;

  @UiThread
  public CannotUsedCouponAty_ViewBinding(CannotUsedCouponAty target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CannotUsedCouponAty_ViewBinding(CannotUsedCouponAty target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.cannotCouponStlrviewContent = Utils.findRequiredViewAsType(source, R.id.cannot_coupon_stlrview_content, "field 'cannotCouponStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.cannotCouponRelayNull = Utils.findRequiredViewAsType(source, R.id.cannot_coupon_relay_null, "field 'cannotCouponRelayNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CannotUsedCouponAty target = this.target;
    // A second unbind throws, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cannotCouponStlrviewContent = null;
    target.cannotCouponRelayNull = null;
  }
}
