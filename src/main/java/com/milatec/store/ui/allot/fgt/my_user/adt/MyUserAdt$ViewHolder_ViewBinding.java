/*
 * Looks up the level and number text views in an inflated item view by id and assigns them to a
 * MyUserAdt.ViewHolder, then sets both back to null on unbind.
 */
package com.milatec.store.ui.allot.fgt.my_user.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class MyUserAdt$ViewHolder_ViewBinding implements Unbinder {
  private MyUserAdt.ViewHolder target;

  @UiThread
  public MyUserAdt$ViewHolder_ViewBinding(MyUserAdt.ViewHolder target, View source) {
    this.target = target;

    target.myUserTvLevel = Utils.findRequiredViewAsType(source, R.id.my_user_tv_level, "field 'myUserTvLevel'", TextView.class);
    target.myUserTvNumber = Utils.findRequiredViewAsType(source, R.id.my_user_tv_number, "field 'myUserTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserAdt.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myUserTvLevel = null;
    target.myUserTvNumber = null;
  }
}
