/*
 * Does the same job for the read-only order row, binding its five views. The constructor fills the
 * holder's fields from the row view by id, and unbind nulls them. A missing or mistyped id fails
 * at construction. Calling unbind twice throws.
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

public class ConfirmOrderAdt$NotEditViewHolder_ViewBinding implements Unbinder {
    private ConfirmOrderAdt.NotEditViewHolder target;

    @UiThread
    public ConfirmOrderAdt$NotEditViewHolder_ViewBinding(ConfirmOrderAdt.NotEditViewHolder target, View source) {
        this.target = target;

        // Each lookup needs the id to exist in listitem_my_order_commodity. The quoted name only
        // appears in the failure message.
        target.myOrderCommodityIvSample = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_iv_sample, "field 'myOrderCommodityIvSample'", ImageView.class);
        target.myOrderCommodityTvName = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_name, "field 'myOrderCommodityTvName'", TextView.class);
        target.myOrderCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_price, "field 'myOrderCommodityTvPrice'", TextView.class);
        target.myOrderCommodityTvSpecification = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_specification, "field 'myOrderCommodityTvSpecification'", TextView.class);
        target.myOrderCommodityTvNumber = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_number, "field 'myOrderCommodityTvNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmOrderAdt.NotEditViewHolder target = this.target;
        // unbind is single-use: once target is null, any later call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myOrderCommodityIvSample = null;
        target.myOrderCommodityTvName = null;
        target.myOrderCommodityTvPrice = null;
        target.myOrderCommodityTvSpecification = null;
        target.myOrderCommodityTvNumber = null;
    }
}
