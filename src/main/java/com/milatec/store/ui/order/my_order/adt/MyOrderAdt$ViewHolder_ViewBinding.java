/*
 * Fills the order card holder's view fields from a row view by id and clears them again on unbind.
 * Each lookup goes through Utils.findRequiredViewAsType, so a layout lacking one of these ids, or
 * holding a view of another type there, fails at construction with the quoted field name in the
 * message.
 */
package com.milatec.store.ui.order.my_order.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.store.R;

public class MyOrderAdt$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdt.ViewHolder target;

  @UiThread
  public MyOrderAdt$ViewHolder_ViewBinding(MyOrderAdt.ViewHolder target, View source) {
    this.target = target;

    target.myOrderTvSerialNumber = Utils.findRequiredViewAsType(source, R.id.my_order_tv_serial_number, "field 'myOrderTvSerialNumber'", TextView.class);
    target.myOrderTvStatus = Utils.findRequiredViewAsType(source, R.id.my_order_tv_status, "field 'myOrderTvStatus'", TextView.class);
    target.myOrderLlviewCommodity = Utils.findRequiredViewAsType(source, R.id.my_order_llview_commodity, "field 'myOrderLlviewCommodity'", LinearListView.class);
    target.myOrderTvPrice = Utils.findRequiredViewAsType(source, R.id.my_order_tv_price, "field 'myOrderTvPrice'", TextView.class);
    target.myOrderBtnCancel = Utils.findRequiredViewAsType(source, R.id.my_order_btn_cancel, "field 'myOrderBtnCancel'", TextView.class);
    target.myOrderFbtnFunction = Utils.findRequiredViewAsType(source, R.id.my_order_fbtn_function, "field 'myOrderFbtnFunction'", FButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdt.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so this binding no longer
    // points at the holder.
    this.target = null;

    target.myOrderTvSerialNumber = null;
    target.myOrderTvStatus = null;
    target.myOrderLlviewCommodity = null;
    target.myOrderTvPrice = null;
    target.myOrderBtnCancel = null;
    target.myOrderFbtnFunction = null;
  }
}
