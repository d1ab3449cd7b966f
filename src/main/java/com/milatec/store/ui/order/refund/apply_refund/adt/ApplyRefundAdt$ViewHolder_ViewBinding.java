/*
 * Connects ApplyRefundAdt.ViewHolder's applyRefundTvCause field to the apply_refund_tv_cause view
 * inside an item view, and clears that field again on unbind.
 */
package com.milatec.store.ui.order.refund.apply_refund.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class ApplyRefundAdt$ViewHolder_ViewBinding implements Unbinder {
  private ApplyRefundAdt.ViewHolder target;

  @UiThread
  public ApplyRefundAdt$ViewHolder_ViewBinding(ApplyRefundAdt.ViewHolder target, View source) {
    this.target = target;

    target.applyRefundTvCause = Utils.findRequiredViewAsType(source, R.id.apply_refund_tv_cause, "field 'applyRefundTvCause'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundAdt.ViewHolder target = this.target;
    // Nulling target before clearing fields makes a second unbind() fail fast with this exception
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyRefundTvCause = null;
  }
}
