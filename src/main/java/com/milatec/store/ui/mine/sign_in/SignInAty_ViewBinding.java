/*
 * Connects the activity to its list view: the constructor finds sign_in_stlrview_content in the
 * source view, which is the window's decor view when none is given, and stores it in the
 * activity's field, and unbind clears that field again.
 */
package com.milatec.store.ui.mine.sign_in;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class SignInAty_ViewBinding implements Unbinder {
  private SignInAty target;

  @UiThread
  public SignInAty_ViewBinding(SignInAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInAty_ViewBinding(SignInAty target, View source) {
    this.target = target;

    target.signInStlrviewContent = Utils.findRequiredViewAsType(source, R.id.sign_in_stlrview_content, "field 'signInStlrviewContent'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInAty target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInStlrviewContent = null;
  }
}
