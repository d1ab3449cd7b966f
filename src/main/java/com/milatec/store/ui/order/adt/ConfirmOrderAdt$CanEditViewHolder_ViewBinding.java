/*
 * Binds and releases the seven views of an editable order row. The constructor looks up each view
 * by id in the given row view and stores it in a holder field; unbind clears those fields again.
 * Utils.findRequiredViewAsType fails when an id is missing or has the wrong view type, so the row
 * layout must contain all seven ids. The binding keeps the holder until unbind, and a second
 * unbind throws.
 */
package com.milatec.store.ui.order.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class ConfirmOrderAdt$CanEditViewHolder_ViewBinding implements Unbinder {
    private ConfirmOrderAdt.CanEditViewHolder target;

    @UiThread
    public ConfirmOrderAdt$CanEditViewHolder_ViewBinding(ConfirmOrderAdt.CanEditViewHolder target, View source) {
        this.target = target;

        // The quoted field name is only used to build the error text when the view cannot be
        // found.
        target.editCommodityIvSample = Utils.findRequiredViewAsType(source, R.id.edit_commodity_iv_sample, "field 'editCommodityIvSample'", ImageView.class);
        target.editCommodityTvName = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_name, "field 'editCommodityTvName'", TextView.class);
        target.editCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_price, "field 'editCommodityTvPrice'", TextView.class);
        target.editCommodityTvSpecification = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_specification, "field 'editCommodityTvSpecification'", TextView.class);
        target.editCommodityTvSubtract = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_subtract, "field 'editCommodityTvSubtract'", TextView.class);
        target.editCommodityTvNumber = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_number, "field 'editCommodityTvNumber'", TextView.class);
        target.editCommodityTvAdd = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_add, "field 'editCommodityTvAdd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmOrderAdt.CanEditViewHolder target = this.target;
        // The target is nulled before the holder fields are cleared, so unbind runs once. A second
        // call finds null and throws instead of clearing an already released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editCommodityIvSample = null;
        target.editCommodityTvName = null;
        target.editCommodityTvPrice = null;
        target.editCommodityTvSpecification = null;
        target.editCommodityTvSubtract = null;
        target.editCommodityTvNumber = null;
        target.editCommodityTvAdd = null;
    }
}
