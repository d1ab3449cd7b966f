/*
 * Finds the row's level and number text views by id and assigns them to the holder fields, and
 * clears both fields on unbind; each instance can be unbound only once.
 */
package com.milatec.store.ui.allot.fgt.my_allot.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class MyAllotAdt$ViewHolder_ViewBinding implements Unbinder {
  private MyAllotAdt.ViewHolder target;

  @UiThread
  public MyAllotAdt$ViewHolder_ViewBinding(MyAllotAdt.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the inflated row is missing the id or the view is not a TextView.
    target.myUserTvLevel = Utils.findRequiredViewAsType(source, R.id.my_user_tv_level, "field 'myUserTvLevel'", TextView.class);
    target.myUserTvNumber = Utils.findRequiredViewAsType(source, R.id.my_user_tv_number, "field 'myUserTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAllotAdt.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myUserTvLevel = null;
    target.myUserTvNumber = null;
  }
}
