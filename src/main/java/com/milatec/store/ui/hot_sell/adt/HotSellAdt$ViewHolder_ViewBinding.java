/*
 * Wires a hot-sell row holder to its layout. The constructor looks up six required views by id in
 * the row's root view, casts each one to its declared widget class and stores it in the matching
 * holder field. unbind later clears those same fields so the holder stops referring to the views.
 */
package com.milatec.store.ui.hot_sell.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class HotSellAdt$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private HotSellAdt.ViewHolder target;

  @UiThread
  public HotSellAdt$ViewHolder_ViewBinding(HotSellAdt.ViewHolder target, View source) {
    this.target = target;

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
    HotSellAdt.ViewHolder target = this.target;
    // A second unbind call fails here instead of doing nothing, because the first call already
    // nulled target.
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
