/*
 * Binds the four views of a LeftViewHolder row to the holder's fields by resource id, and later
 * clears them. The constructor looks up each id under the source view and requires every view to
 * exist with the expected type. unbind nulls the same fields and is allowed once per binding.
 */
package com.milatec.store.ui.special.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class SpecialCommodityAdt$LeftViewHolder_ViewBinding implements Unbinder {
  private SpecialCommodityAdt.LeftViewHolder target;

  @UiThread
  public SpecialCommodityAdt$LeftViewHolder_ViewBinding(SpecialCommodityAdt.LeftViewHolder target,
      View source) {
    // Keeps the holder so unbind can reach it later; a null value here means the bindings were
    // already cleared.
    this.target = target;

    target.specialCommodityLeftIvSample = Utils.findRequiredViewAsType(source, R.id.special_commodity_left_iv_sample, "field 'specialCommodityLeftIvSample'", ImageView.class);
    target.specialCommodityLeftTvName = Utils.findRequiredViewAsType(source, R.id.special_commodity_left_tv_name, "field 'specialCommodityLeftTvName'", TextView.class);
    target.specialCommodityLeftTvPrice = Utils.findRequiredViewAsType(source, R.id.special_commodity_left_tv_price, "field 'specialCommodityLeftTvPrice'", TextView.class);
    target.specialCommodityLeftTvSales = Utils.findRequiredViewAsType(source, R.id.special_commodity_left_tv_sales, "field 'specialCommodityLeftTvSales'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialCommodityAdt.LeftViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialCommodityLeftIvSample = null;
    target.specialCommodityLeftTvName = null;
    target.specialCommodityLeftTvPrice = null;
    target.specialCommodityLeftTvSales = null;
  }
}
