/*
 * Connects the four view fields and three clickable views of ApplyRefundAty to the activity. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor looks up each required view, keeps the clickable ones so unbind can detach them, and
 * sends their clicks to onViewClicked. unbind may run only once: it clears target first, then
 * nulls the fields and removes the listeners.
 */
package com.milatec.store.ui.order.refund.apply_refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class ApplyRefundAty_ViewBinding implements Unbinder {
  private ApplyRefundAty target;

  /**
   * Minus view, kept so unbind can remove its listener.
   */
  private View view7f080034;

  /**
   * Add view, kept for the same reason.
   */
  private View view7f080032;

  /**
   * Commit button, kept for the same reason.
   */
  private View view7f080030;

  @UiThread
  public ApplyRefundAty_ViewBinding(ApplyRefundAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundAty_ViewBinding(final ApplyRefundAty target, View source) {
    this.target = target;

    View view;
    target.applyRefundTvPrice = Utils.findRequiredViewAsType(source, R.id.apply_refund_tv_price, "field 'applyRefundTvPrice'", TextView.class);
    target.applyRefundTvNumber = Utils.findRequiredViewAsType(source, R.id.apply_refund_tv_number, "field 'applyRefundTvNumber'", TextView.class);
    target.applyRefundRviewReason = Utils.findRequiredViewAsType(source, R.id.apply_refund_rview_reason, "field 'applyRefundRviewReason'", RecyclerView.class);
    target.applyRefundEdtElseReason = Utils.findRequiredViewAsType(source, R.id.apply_refund_edt_else_reason, "field 'applyRefundEdtElseReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apply_refund_tv_minus, "method 'onViewClicked'");
    view7f080034 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released, so a burst of rapid taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_refund_tv_add, "method 'onViewClicked'");
    view7f080032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_refund_fbtn_commit, "method 'onViewClicked'");
    view7f080030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyRefundTvPrice = null;
    target.applyRefundTvNumber = null;
    target.applyRefundRviewReason = null;
    target.applyRefundEdtElseReason = null;

    // Removing the listeners means the views no longer reach the activity after unbinding.
    view7f080034.setOnClickListener(null);
    view7f080034 = null;
    view7f080032.setOnClickListener(null);
    view7f080032 = null;
    view7f080030.setOnClickListener(null);
    view7f080030 = null;
  }
}
