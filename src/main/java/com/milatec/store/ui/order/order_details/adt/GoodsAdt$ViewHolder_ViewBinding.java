/*
 * Connects a GoodsAdt.ViewHolder to the views of one inflated goods row and later disconnects
 * them. The constructor looks up each view by its resource id and stores it in the matching holder
 * field, and unbind clears the same fields so the holder stops referencing the row. The two must
 * run in that order, and unbind only once.
 */
package com.milatec.store.ui.order.order_details.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class GoodsAdt$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAdt.ViewHolder target;

  @UiThread
  public GoodsAdt$ViewHolder_ViewBinding(GoodsAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name identifies
    // the failing field in the error.
    target.orderDetailsIvSample = Utils.findRequiredViewAsType(source, R.id.order_details_iv_sample, "field 'orderDetailsIvSample'", ImageView.class);
    target.orderDetailsTvName = Utils.findRequiredViewAsType(source, R.id.order_details_tv_name, "field 'orderDetailsTvName'", TextView.class);
    target.orderDetailsTvPrice = Utils.findRequiredViewAsType(source, R.id.order_details_tv_price, "field 'orderDetailsTvPrice'", TextView.class);
    target.orderDetailsTvSpecification = Utils.findRequiredViewAsType(source, R.id.order_details_tv_specification, "field 'orderDetailsTvSpecification'", TextView.class);
    target.orderDetailsTvNumber = Utils.findRequiredViewAsType(source, R.id.order_details_tv_number, "field 'orderDetailsTvNumber'", TextView.class);
    target.orderDetailsTvEvaluate = Utils.findRequiredViewAsType(source, R.id.order_details_tv_evaluate, "field 'orderDetailsTvEvaluate'", TextView.class);
    target.orderDetailsTvRefund = Utils.findRequiredViewAsType(source, R.id.order_details_tv_refund, "field 'orderDetailsTvRefund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdt.ViewHolder target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks this binding as cleared before the holder's fields are
    // reset.
    this.target = null;

    target.orderDetailsIvSample = null;
    target.orderDetailsTvName = null;
    target.orderDetailsTvPrice = null;
    target.orderDetailsTvSpecification = null;
    target.orderDetailsTvNumber = null;
    target.orderDetailsTvEvaluate = null;
    target.orderDetailsTvRefund = null;
  }
}
