/*
 * Binds the coupon picker's list, no-use row and text fields to layout views and wires the row's
 * click to onViewClicked. On unbind it clears the fields and removes the click listener.
 */
package com.milatec.store.ui.coupon.use_coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class UseCouponAty_ViewBinding implements Unbinder {
  private UseCouponAty target;

  /**
   * Kept so unbind can detach the click listener from the row.
   */
  private View linlayNoUseView;

  @UiThread
  public UseCouponAty_ViewBinding(UseCouponAty target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseCouponAty_ViewBinding(final UseCouponAty target, View source) {
    this.target = target;

    target.useCouponStlrviewContent = Utils.findRequiredViewAsType(source, R.id.use_coupon_stlrview_content, "field 'useCouponStlrviewContent'", SwipeToLoadRecyclerView.class);
    View view;
    // The row is looked up once and serves both the field and the click binding; the description
    // names both so a missing id reports each.
    view = Utils.findRequiredView(source, R.id.use_coupon_linlay_no_use, "field 'useCouponLinlayNoUse' and method 'onViewClicked'");
    target.useCouponLinlayNoUse = Utils.castView(view, R.id.use_coupon_linlay_no_use, "field 'useCouponLinlayNoUse'", LinearLayout.class);
    linlayNoUseView = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.useCouponTvNoUse = Utils.findRequiredViewAsType(source, R.id.use_coupon_tv_no_use, "field 'useCouponTvNoUse'", TextView.class);
    target.useCouponTvNull = Utils.findRequiredViewAsType(source, R.id.use_coupon_tv_null, "field 'useCouponTvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCouponAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.useCouponStlrviewContent = null;
    target.useCouponLinlayNoUse = null;
    target.useCouponTvNoUse = null;
    target.useCouponTvNull = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    linlayNoUseView.setOnClickListener(null);
    linlayNoUseView = null;
  }
}
