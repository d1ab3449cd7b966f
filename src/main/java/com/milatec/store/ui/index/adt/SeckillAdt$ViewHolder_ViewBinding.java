/*
 * Wires the three views of a seckill row into a SeckillAdt.ViewHolder and detaches them again. The
 * constructor finds each view by id under the source view and fails if one is missing or of
 * another type. unbind clears the fields once and throws on any later call.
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

public class SeckillAdt$ViewHolder_ViewBinding implements Unbinder {
  private SeckillAdt.ViewHolder target;

  @UiThread
  public SeckillAdt$ViewHolder_ViewBinding(SeckillAdt.ViewHolder target, View source) {
    this.target = target;

    target.seckillIvSpecimen = Utils.findRequiredViewAsType(source, R.id.seckill_iv_specimen, "field 'seckillIvSpecimen'", ImageView.class);
    target.seckillTvPrice = Utils.findRequiredViewAsType(source, R.id.seckill_tv_price, "field 'seckillTvPrice'", TextView.class);
    target.seckillTvRawPrice = Utils.findRequiredViewAsType(source, R.id.seckill_tv_raw_price, "field 'seckillTvRawPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the check above catch a second unbind.
    this.target = null;

    target.seckillIvSpecimen = null;
    target.seckillTvPrice = null;
    target.seckillTvRawPrice = null;
  }
}
