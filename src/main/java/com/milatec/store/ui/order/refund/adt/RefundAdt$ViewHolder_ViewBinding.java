/*
 * Wires a refund list row's views into the fields of its RefundAdt.ViewHolder, and later clears
 * them. The constructor looks up each view by id inside the row's root view and casts it to the
 * field's type. unbind drops its own holder reference before nulling every field, so a second call
 * fails instead of silently doing nothing.
 */
package com.milatec.store.ui.order.refund.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.store.R;

public class RefundAdt$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards is what marks the bindings as
   * cleared.
   */
  private RefundAdt.ViewHolder target;

  @UiThread
  public RefundAdt$ViewHolder_ViewBinding(RefundAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source or the view has another type, the
    // call throws, and the message names the field.
    target.refundTvSerialNumber = Utils.findRequiredViewAsType(source, R.id.refund_tv_serial_number, "field 'refundTvSerialNumber'", TextView.class);
    target.refundTvStatus = Utils.findRequiredViewAsType(source, R.id.refund_tv_status, "field 'refundTvStatus'", TextView.class);
    target.refundIvGoodSample = Utils.findRequiredViewAsType(source, R.id.refund_iv_good_sample, "field 'refundIvGoodSample'", ImageView.class);
    target.refundTvGoodName = Utils.findRequiredViewAsType(source, R.id.refund_tv_good_name, "field 'refundTvGoodName'", TextView.class);
    target.refundTvGoodPrice = Utils.findRequiredViewAsType(source, R.id.refund_tv_good_price, "field 'refundTvGoodPrice'", TextView.class);
    target.refundTvGoodSpecification = Utils.findRequiredViewAsType(source, R.id.refund_tv_good_specification, "field 'refundTvGoodSpecification'", TextView.class);
    target.refundTvGoodNumber = Utils.findRequiredViewAsType(source, R.id.refund_tv_good_number, "field 'refundTvGoodNumber'", TextView.class);
    target.refundTvPrice = Utils.findRequiredViewAsType(source, R.id.refund_tv_price, "field 'refundTvPrice'", TextView.class);
    target.refundFbtnCancelApply = Utils.findRequiredViewAsType(source, R.id.refund_fbtn_cancel_apply, "field 'refundFbtnCancelApply'", FButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundAdt.ViewHolder target = this.target;
    // A second unbind ends here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundTvSerialNumber = null;
    target.refundTvStatus = null;
    target.refundIvGoodSample = null;
    target.refundTvGoodName = null;
    target.refundTvGoodPrice = null;
    target.refundTvGoodSpecification = null;
    target.refundTvGoodNumber = null;
    target.refundTvPrice = null;
    target.refundFbtnCancelApply = null;
  }
}
