/*
 * Looks up the list view and the empty placeholder by id, type-checks them, and stores them in the
 * RefundAty fields. Unbinding nulls those fields again.
 */
package com.milatec.store.ui.order.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class RefundAty_ViewBinding implements Unbinder {
  private RefundAty target;

  @UiThread
  public RefundAty_ViewBinding(RefundAty target) {
    // Uses the window's decor view as the root to search, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundAty_ViewBinding(RefundAty target, View source) {
    this.target = target;

    target.refundStlrviewContent = Utils.findRequiredViewAsType(source, R.id.refund_stlrview_content, "field 'refundStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.myOrderLinlayNull = Utils.findRequiredViewAsType(source, R.id.my_order_linlay_null, "field 'myOrderLinlayNull'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RefundAty target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundStlrviewContent = null;
    target.myOrderLinlayNull = null;
  }
}
