/*
 * Connects the six views of a purchase-mode cart row to a CartAdt.PuyViewHolder and releases them
 * again. The constructor finds each view by id in the inflated row and stores it in the holder
 * field of the same name. unbind nulls those fields and may run only once. ButterKnife.bind
 * locates this class from the holder's binary class name plus _ViewBinding.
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

public class CartAdt$PuyViewHolder_ViewBinding implements Unbinder {
  private CartAdt.PuyViewHolder target;

  @UiThread
  public CartAdt$PuyViewHolder_ViewBinding(CartAdt.PuyViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is absent from the row or the view has another type.
    target.puyCommodityIvSelect = Utils.findRequiredViewAsType(source, R.id.puy_commodity_iv_select, "field 'puyCommodityIvSelect'", ImageView.class);
    target.puyCommodityIvSpecimen = Utils.findRequiredViewAsType(source, R.id.puy_commodity_iv_specimen, "field 'puyCommodityIvSpecimen'", ImageView.class);
    target.puyCommodityTvName = Utils.findRequiredViewAsType(source, R.id.puy_commodity_tv_name, "field 'puyCommodityTvName'", TextView.class);
    target.puyCommodityTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.puy_commodity_tv_sales_volume, "field 'puyCommodityTvSalesVolume'", TextView.class);
    target.puyCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.puy_commodity_tv_price, "field 'puyCommodityTvPrice'", TextView.class);
    target.puyCommodityTvNumber = Utils.findRequiredViewAsType(source, R.id.puy_commodity_tv_number, "field 'puyCommodityTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdt.PuyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.puyCommodityIvSelect = null;
    target.puyCommodityIvSpecimen = null;
    target.puyCommodityTvName = null;
    target.puyCommodityTvSalesVolume = null;
    target.puyCommodityTvPrice = null;
    target.puyCommodityTvNumber = null;
  }
}
