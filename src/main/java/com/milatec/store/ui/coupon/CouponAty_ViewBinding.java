/*
 * Fills CouponAty's two @BindView fields by id lookup and clears them on unbind; the one-argument
 * constructor searches the activity window's decor view.
 */
package com.milatec.store.ui.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class CouponAty_ViewBinding implements Unbinder {
  private CouponAty target;

  @UiThread
  public CouponAty_ViewBinding(CouponAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponAty_ViewBinding(CouponAty target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here instead of leaving a null field.
    target.couponStlrviewContent = Utils.findRequiredViewAsType(source, R.id.coupon_stlrview_content, "field 'couponStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.couponRelayNull = Utils.findRequiredViewAsType(source, R.id.coupon_relay_null, "field 'couponRelayNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAty target = this.target;
    // unbind works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponStlrviewContent = null;
    target.couponRelayNull = null;
  }
}
