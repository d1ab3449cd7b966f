/*
 * Binds the six views of a collected-goods list row into a MyCollectAdt.ViewHolder and clears them
 * again. The constructor looks up each required view by id under the row's root view and assigns
 * it to the holder's field. unbind() drops the holder reference first and then nulls each field,
 * so a second call fails instead of touching a released holder.
 */
package com.milatec.store.ui.mine.collect.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class MyCollectAdt$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind(); null afterwards marks the bindings as cleared.
   */
  private MyCollectAdt.ViewHolder target;

  @UiThread
  public MyCollectAdt$ViewHolder_ViewBinding(MyCollectAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a layout without this id, or with a view of a
    // different class, fails here rather than later in onBindViewHolder.
    target.commodityIvSpecimen = Utils.findRequiredViewAsType(source, R.id.commodity_iv_specimen, "field 'commodityIvSpecimen'", ImageView.class);
    target.commodityTvName = Utils.findRequiredViewAsType(source, R.id.commodity_tv_name, "field 'commodityTvName'", TextView.class);
    target.commodityTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.commodity_tv_sales_volume, "field 'commodityTvSalesVolume'", TextView.class);
    target.commodityTvPrice = Utils.findRequiredViewAsType(source, R.id.commodity_tv_price, "field 'commodityTvPrice'", TextView.class);
    target.commodityTvRawPrice = Utils.findRequiredViewAsType(source, R.id.commodity_tv_raw_price, "field 'commodityTvRawPrice'", TextView.class);
    target.commodityIvCart = Utils.findRequiredViewAsType(source, R.id.commodity_iv_cart, "field 'commodityIvCart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectAdt.ViewHolder target = this.target;
    // Calling unbind() twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodityIvSpecimen = null;
    target.commodityTvName = null;
    target.commodityTvSalesVolume = null;
    target.commodityTvPrice = null;
    target.commodityTvRawPrice = null;
    target.commodityIvCart = null;
  }
}
