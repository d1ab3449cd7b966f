/*
 * Fills the goods row holder's five view fields from a row view by id and clears them on unbind.
 * Utils.findRequiredViewAsType makes a missing id or a view of the wrong type fail at
 * construction, naming the field in the message.
 */
package com.milatec.store.ui.order.my_order.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class MyOrderCommodityAdt$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderCommodityAdt.ViewHolder target;

  @UiThread
  public MyOrderCommodityAdt$ViewHolder_ViewBinding(MyOrderCommodityAdt.ViewHolder target,
      View source) {
    this.target = target;

    target.myOrderCommodityIvSample = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_iv_sample, "field 'myOrderCommodityIvSample'", ImageView.class);
    target.myOrderCommodityTvName = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_name, "field 'myOrderCommodityTvName'", TextView.class);
    target.myOrderCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_price, "field 'myOrderCommodityTvPrice'", TextView.class);
    target.myOrderCommodityTvSpecification = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_specification, "field 'myOrderCommodityTvSpecification'", TextView.class);
    target.myOrderCommodityTvNumber = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_number, "field 'myOrderCommodityTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderCommodityAdt.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the holder keeps no reference to the row's views after unbinding.
    target.myOrderCommodityIvSample = null;
    target.myOrderCommodityTvName = null;
    target.myOrderCommodityTvPrice = null;
    target.myOrderCommodityTvSpecification = null;
    target.myOrderCommodityTvNumber = null;
  }
}
