/*
 * Binds the activity's swipe-to-load list field for ButterKnife and clears it again. Construction
 * finds the required view by id and casts it; unbind sets the field back to null.
 */
package com.milatec.store.ui.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class MyIntegralAty_ViewBinding implements Unbinder {
  private MyIntegralAty target;

  @UiThread
  public MyIntegralAty_ViewBinding(MyIntegralAty target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralAty_ViewBinding(MyIntegralAty target, View source) {
    this.target = target;

    target.myIntegralStlrviewDetails = Utils.findRequiredViewAsType(source, R.id.my_integral_stlrview_details, "field 'myIntegralStlrviewDetails'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralAty target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myIntegralStlrviewDetails = null;
  }
}
