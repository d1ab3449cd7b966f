/*
 * Binds the activity's list view and empty-state layout by id, searching either the window's decor
 * view or a given root, and sets both back to null on unbind.
 */
package com.milatec.store.ui.allot.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class UserAty_ViewBinding implements Unbinder {
  private UserAty target;

  @UiThread
  public UserAty_ViewBinding(UserAty target) {
    // The one-argument form searches the whole window, so it works only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAty_ViewBinding(UserAty target, View source) {
    this.target = target;

    target.userStlrviewContent = Utils.findRequiredViewAsType(source, R.id.user_stlrview_content, "field 'userStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.userRelayNull = Utils.findRequiredViewAsType(source, R.id.user_relay_null, "field 'userRelayNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAty target = this.target;
    // A repeated unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userStlrviewContent = null;
    target.userRelayNull = null;
  }
}
