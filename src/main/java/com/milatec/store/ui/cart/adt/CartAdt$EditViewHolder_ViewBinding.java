/*
 * Assigns the eight views of an edit-mode cart row, including its add and subtract controls, to a
 * CartAdt.EditViewHolder and clears them on unbind. The constructor resolves each id in the
 * inflated row, checks its type and stores it in the holder field of the same name. unbind can
 * succeed only once. ButterKnife.bind finds this class by the holder's binary class name plus
 * _ViewBinding, so renaming the holder needs a matching class.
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

public class CartAdt$EditViewHolder_ViewBinding implements Unbinder {
  private CartAdt.EditViewHolder target;

  @UiThread
  public CartAdt$EditViewHolder_ViewBinding(CartAdt.EditViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type stops construction with an exception that names the
    // field, so the layout and the holder must agree.
    target.editCommodityIvSelect = Utils.findRequiredViewAsType(source, R.id.edit_commodity_iv_select, "field 'editCommodityIvSelect'", ImageView.class);
    target.editCommodityIvSpecimen = Utils.findRequiredViewAsType(source, R.id.edit_commodity_iv_specimen, "field 'editCommodityIvSpecimen'", ImageView.class);
    target.editCommodityTvName = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_name, "field 'editCommodityTvName'", TextView.class);
    target.editCommodityTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_sales_volume, "field 'editCommodityTvSalesVolume'", TextView.class);
    target.editCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_price, "field 'editCommodityTvPrice'", TextView.class);
    target.editCommodityTvSubtract = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_subtract, "field 'editCommodityTvSubtract'", TextView.class);
    target.editCommodityTvNumber = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_number, "field 'editCommodityTvNumber'", TextView.class);
    target.editCommodityTvAdd = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_add, "field 'editCommodityTvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdt.EditViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a second unbind fails at the check above instead of
    // clearing again.
    this.target = null;

    target.editCommodityIvSelect = null;
    target.editCommodityIvSpecimen = null;
    target.editCommodityTvName = null;
    target.editCommodityTvSalesVolume = null;
    target.editCommodityTvPrice = null;
    target.editCommodityTvSubtract = null;
    target.editCommodityTvNumber = null;
    target.editCommodityTvAdd = null;
  }
}
