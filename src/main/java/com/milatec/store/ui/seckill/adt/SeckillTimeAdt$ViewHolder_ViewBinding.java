/*
 * Wires the time, status and container views of one session row into a SeckillTimeAdt.ViewHolder,
 * and clears them on unbind. Every lookup is required, so a missing or mistyped view fails at bind
 * time with the quoted field name.
 */
package com.milatec.store.ui.seckill.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class SeckillTimeAdt$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already gone.
     */
    private SeckillTimeAdt.ViewHolder target;

    @UiThread
    public SeckillTimeAdt$ViewHolder_ViewBinding(SeckillTimeAdt.ViewHolder target, View source) {
        this.target = target;

        target.seckillTvTime = Utils.findRequiredViewAsType(source, R.id.seckill_tv_time, "field 'seckillTvTime'", TextView.class);
        target.seckillTvStatus = Utils.findRequiredViewAsType(source, R.id.seckill_tv_status, "field 'seckillTvStatus'", TextView.class);
        target.seckillLinlayItem = Utils.findRequiredViewAsType(source, R.id.seckill_linlay_item, "field 'seckillLinlayItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeckillTimeAdt.ViewHolder target = this.target;
        // Rejects a second unbind instead of repeating it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seckillTvTime = null;
        target.seckillTvStatus = null;
        target.seckillLinlayItem = null;
    }
}
