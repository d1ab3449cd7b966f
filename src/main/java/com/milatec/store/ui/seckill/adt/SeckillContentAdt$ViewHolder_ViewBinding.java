/*
 * Wires the eight views of one goods row into a SeckillContentAdt.ViewHolder by resource id, and
 * clears them again on unbind. The constructor fills every holder field at once through
 * Utils.findRequiredViewAsType, which fails with the quoted field description when a view is
 * missing or has the wrong type. Each binding can be unbound once: unbind drops its own reference
 * first and then nulls every field, so the holder keeps no views.
 */
package com.milatec.store.ui.seckill.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class SeckillContentAdt$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets this to null, which marks the binding as spent.
     */
    private SeckillContentAdt.ViewHolder target;

    @UiThread
    public SeckillContentAdt$ViewHolder_ViewBinding(SeckillContentAdt.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches the given source view, so source must be the row that the holder
        // was built from.
        target.seckillIvSpecimen = Utils.findRequiredViewAsType(source, R.id.seckill_iv_specimen, "field 'seckillIvSpecimen'", ImageView.class);
        target.seckillTvName = Utils.findRequiredViewAsType(source, R.id.seckill_tv_name, "field 'seckillTvName'", TextView.class);
        target.seckillTvRestriction = Utils.findRequiredViewAsType(source, R.id.seckill_tv_restriction, "field 'seckillTvRestriction'", TextView.class);
        target.seckillProbarRestriction = Utils.findRequiredViewAsType(source, R.id.seckill_probar_restriction, "field 'seckillProbarRestriction'", ProgressBar.class);
        target.seckillTvPrice = Utils.findRequiredViewAsType(source, R.id.seckill_tv_price, "field 'seckillTvPrice'", TextView.class);
        target.seckillTvRawPrice = Utils.findRequiredViewAsType(source, R.id.seckill_tv_raw_price, "field 'seckillTvRawPrice'", TextView.class);
        target.seckillBtnRob = Utils.findRequiredViewAsType(source, R.id.seckill_btn_rob, "field 'seckillBtnRob'", Button.class);
        target.seckillIvRobEmpty = Utils.findRequiredViewAsType(source, R.id.seckill_iv_rob_empty, "field 'seckillIvRobEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeckillContentAdt.ViewHolder target = this.target;
        // A second unbind call fails here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seckillIvSpecimen = null;
        target.seckillTvName = null;
        target.seckillTvRestriction = null;
        target.seckillProbarRestriction = null;
        target.seckillTvPrice = null;
        target.seckillTvRawPrice = null;
        target.seckillBtnRob = null;
        target.seckillIvRobEmpty = null;
    }
}
