/*
 * Looks up the fragment's list view by id and assigns it to the fragment field, and clears that
 * field on unbind; each instance can be unbound only once.
 */
package com.milatec.store.ui.allot.fgt.my_allot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class MyAllotFgt_ViewBinding implements Unbinder {
  private MyAllotFgt target;

  @UiThread
  public MyAllotFgt_ViewBinding(MyAllotFgt target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a SwipeToLoadRecyclerView.
    target.myAllotStlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_allot_stlrview_content, "field 'myAllotStlrviewContent'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAllotFgt target = this.target;
    // The target is nulled on the first unbind, so this check makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAllotStlrviewContent = null;
  }
}
