/*
 * Connects the six views of a recommended-goods row to a CartAdt.RecommendViewHolder. The
 * constructor looks up each id in the row view it is given and assigns the holder field of the
 * same name, so every id must exist in that layout with the stated type. unbind clears the fields
 * once. ButterKnife.bind finds this class through the holder's binary class name plus
 * _ViewBinding.
 */
package com.milatec.store.ui.cart.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class CartAdt$RecommendViewHolder_ViewBinding implements Unbinder {
  private CartAdt.RecommendViewHolder target;

  @UiThread
  public CartAdt$RecommendViewHolder_ViewBinding(CartAdt.RecommendViewHolder target,
                                                 View source) {
    this.target = target;

    target.commodityIvSpecimen = Utils.findRequiredViewAsType(source, R.id.commodity_iv_specimen, "field 'commodityIvSpecimen'", ImageView.class);
    target.commodityTvName = Utils.findRequiredViewAsType(source, R.id.commodity_tv_name, "field 'commodityTvName'", TextView.class);
    target.commodityTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.commodity_tv_sales_volume, "field 'commodityTvSalesVolume'", TextView.class);
    target.commodityTvPrice = Utils.findRequiredViewAsType(source, R.id.commodity_tv_price, "field 'commodityTvPrice'", TextView.class);
    // Must be found here, since the holder's constructor sets this view's paint flags right after
    // binding.
    target.commodityTvRawPrice = Utils.findRequiredViewAsType(source, R.id.commodity_tv_raw_price, "field 'commodityTvRawPrice'", TextView.class);
    target.commodityIvCart = Utils.findRequiredViewAsType(source, R.id.commodity_iv_cart, "field 'commodityIvCart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdt.RecommendViewHolder target = this.target;
    // Fires on a second unbind because the first one nulled target.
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
