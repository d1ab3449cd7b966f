/*
 * Finds the five views of a group-buy row (avatar, nickname, people count, countdown time and join
 * view) and sets them on the holder. Unbind clears them again. Binding happens in the constructor,
 * and each binding can be unbound only once.
 */
package com.milatec.store.ui.aty_details.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.store.R;

public class OfferedAdt$ViewHolder_ViewBinding implements Unbinder {
  private OfferedAdt.ViewHolder target;

  @UiThread
  public OfferedAdt$ViewHolder_ViewBinding(OfferedAdt.ViewHolder target, View source) {
    this.target = target;

    target.offeredCivHead = Utils.findRequiredViewAsType(source, R.id.offered_civ_head, "field 'offeredCivHead'", CircularImageView.class);
    target.offeredTvAlias = Utils.findRequiredViewAsType(source, R.id.offered_tv_alias, "field 'offeredTvAlias'", TextView.class);
    target.offeredTvNumber = Utils.findRequiredViewAsType(source, R.id.offered_tv_number, "field 'offeredTvNumber'", TextView.class);
    target.offeredTvTime = Utils.findRequiredViewAsType(source, R.id.offered_tv_time, "field 'offeredTvTime'", TextView.class);
    // The holder attaches its own click listener to this view right after binding, so it must be
    // found here.
    target.offeredTvToRegiment = Utils.findRequiredViewAsType(source, R.id.offered_tv_to_regiment, "field 'offeredTvToRegiment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferedAdt.ViewHolder target = this.target;
    // Clearing target first makes a second unbind fail at the check above instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offeredCivHead = null;
    target.offeredTvAlias = null;
    target.offeredTvNumber = null;
    target.offeredTvTime = null;
    target.offeredTvToRegiment = null;
  }
}
