/*
 * Attaches the six views of a sold-out cart row to a CartAdt.SoldOutViewHolder and detaches them
 * on unbind. Each lookup takes an id from the row layout, checks the view's type and stores it in
 * the matching holder field. A missing or mistyped view ends construction with an exception naming
 * that field. ButterKnife.bind finds this class by the holder's binary class name plus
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

public class CartAdt$SoldOutViewHolder_ViewBinding implements Unbinder {
  private CartAdt.SoldOutViewHolder target;

  @UiThread
  public CartAdt$SoldOutViewHolder_ViewBinding(CartAdt.SoldOutViewHolder target, View source) {
    this.target = target;

    target.soldOutCommodityTvTag = Utils.findRequiredViewAsType(source, R.id.sold_out_commodity_tv_tag, "field 'soldOutCommodityTvTag'", TextView.class);
    target.soldOutCommodityIvSpecimen = Utils.findRequiredViewAsType(source, R.id.sold_out_commodity_iv_specimen, "field 'soldOutCommodityIvSpecimen'", ImageView.class);
    target.soldOutCommodityTvName = Utils.findRequiredViewAsType(source, R.id.sold_out_commodity_tv_name, "field 'soldOutCommodityTvName'", TextView.class);
    target.soldOutCommodityTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.sold_out_commodity_tv_sales_volume, "field 'soldOutCommodityTvSalesVolume'", TextView.class);
    target.soldOutCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.sold_out_commodity_tv_price, "field 'soldOutCommodityTvPrice'", TextView.class);
    // The holder attaches its onDelete click listener to this view right after binding, so it has
    // to be present.
    target.soldOutCommodityIvRemove = Utils.findRequiredViewAsType(source, R.id.sold_out_commodity_iv_remove, "field 'soldOutCommodityIvRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdt.SoldOutViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that any further unbind throws above rather than running again.
    this.target = null;

    target.soldOutCommodityTvTag = null;
    target.soldOutCommodityIvSpecimen = null;
    target.soldOutCommodityTvName = null;
    target.soldOutCommodityTvSalesVolume = null;
    target.soldOutCommodityTvPrice = null;
    target.soldOutCommodityIvRemove = null;
  }
}
