/*
 * Wires the six views of one commodity row into an IndexAdt.ViewHolder and later detaches them.
 * The constructor looks each view up by id under the given source view and stores it in the
 * matching holder field. unbind clears those fields and the held target, so it may run only once,
 * after construction.
 */
package com.milatec.store.ui.index.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class IndexAdt$ViewHolder_ViewBinding implements Unbinder {
  private IndexAdt.ViewHolder target;

  @UiThread
  public IndexAdt$ViewHolder_ViewBinding(IndexAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view has another type,
    // and the quoted field name appears in that error message.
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
    IndexAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so a repeat call trips the check above
    // instead of clearing again.
    this.target = null;

    target.commodityIvSpecimen = null;
    target.commodityTvName = null;
    target.commodityTvSalesVolume = null;
    target.commodityTvPrice = null;
    target.commodityTvRawPrice = null;
    target.commodityIvCart = null;
  }
}
