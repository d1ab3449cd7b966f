/*
 * Binds the three views of one UserAdt.ViewHolder row and clears them again. The constructor looks
 * each view up by id in the row's root view and casts it, failing if one is missing. unbind drops
 * the holder reference and nulls the fields, and may run only once.
 */
package com.milatec.store.ui.allot.user.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.store.R;

public class UserAdt$ViewHolder_ViewBinding implements Unbinder {
  private UserAdt.ViewHolder target;

  @UiThread
  public UserAdt$ViewHolder_ViewBinding(UserAdt.ViewHolder target, View source) {
    this.target = target;

    target.userCivHeader = Utils.findRequiredViewAsType(source, R.id.user_civ_header, "field 'userCivHeader'", CircularImageView.class);
    target.userTvName = Utils.findRequiredViewAsType(source, R.id.user_tv_name, "field 'userTvName'", TextView.class);
    target.userTvIntegral = Utils.findRequiredViewAsType(source, R.id.user_tv_integral, "field 'userTvIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAdt.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userCivHeader = null;
    target.userTvName = null;
    target.userTvIntegral = null;
  }
}
