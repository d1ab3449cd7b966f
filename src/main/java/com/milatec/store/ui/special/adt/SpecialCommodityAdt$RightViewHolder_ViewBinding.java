/*
 * Binds the four views of a RightViewHolder row to the holder's fields by resource id, and later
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

public class SpecialCommodityAdt$RightViewHolder_ViewBinding implements Unbinder {
  private SpecialCommodityAdt.RightViewHolder target;

  @UiThread
  public SpecialCommodityAdt$RightViewHolder_ViewBinding(SpecialCommodityAdt.RightViewHolder target,
      View source) {
    // Keeps the holder so unbind can reach it later; a null value here means the bindings were
    // already cleared.
    this.target = target;

    target.specialCommodityRightTvName = Utils.findRequiredViewAsType(source, R.id.special_commodity_right_tv_name, "field 'specialCommodityRightTvName'", TextView.class);
    target.specialCommodityRightTvPrice = Utils.findRequiredViewAsType(source, R.id.special_commodity_right_tv_price, "field 'specialCommodityRightTvPrice'", TextView.class);
    target.specialCommodityRightTvSales = Utils.findRequiredViewAsType(source, R.id.special_commodity_right_tv_sales, "field 'specialCommodityRightTvSales'", TextView.class);
    target.specialCommodityRightIvSample = Utils.findRequiredViewAsType(source, R.id.special_commodity_right_iv_sample, "field 'specialCommodityRightIvSample'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialCommodityAdt.RightViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialCommodityRightTvName = null;
    target.specialCommodityRightTvPrice = null;
    target.specialCommodityRightTvSales = null;
    target.specialCommodityRightIvSample = null;
  }
}
