/*
 * Binds the two views of a recharge list item into the view holder's fields and later clears them.
 * The constructor looks up each view by id in the item view and stores it. unbind nulls both
 * fields, and it can succeed only once.
 */
package com.milatec.store.ui.recharge.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class RechargeAdt$ViewHolder_ViewBinding implements Unbinder {
  private RechargeAdt.ViewHolder target;

  @UiThread
  public RechargeAdt$ViewHolder_ViewBinding(RechargeAdt.ViewHolder target, View source) {
    this.target = target;

    target.rechargeTvPrice = Utils.findRequiredViewAsType(source, R.id.recharge_tv_price, "field 'rechargeTvPrice'", TextView.class);
    target.rechargeIvIsSelect = Utils.findRequiredViewAsType(source, R.id.recharge_iv_is_select, "field 'rechargeIvIsSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAdt.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeTvPrice = null;
    target.rechargeIvIsSelect = null;
  }
}
