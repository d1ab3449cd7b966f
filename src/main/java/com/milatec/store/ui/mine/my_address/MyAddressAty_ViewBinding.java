/*
 * Connects MyAddressAty's list and empty-state fields to their views and routes clicks on the back
 * and add buttons to onViewClicked. Both buttons get DebouncingOnClickListener wrappers, which
 * ignore repeated clicks in quick succession. The button views are kept in fields so unbind can
 * remove those listeners. unbind clears everything and throws on a second call.
 */
package com.milatec.store.ui.mine.my_address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class MyAddressAty_ViewBinding implements Unbinder {
  private MyAddressAty target;

  /**
   * Back-button view, kept only so unbind can detach its click listener.
   */
  private View view2131231243;

  /**
   * Add-button view, kept for the same reason.
   */
  private View view2131231248;

  @UiThread
  public MyAddressAty_ViewBinding(MyAddressAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressAty_ViewBinding(final MyAddressAty target, View source) {
    this.target = target;

    View view;
    target.muAddressStlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_address_stlrview_content, "field 'muAddressStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.muAddressLinlayNull = Utils.findRequiredViewAsType(source, R.id.my_address_linlay_null, "field 'muAddressLinlayNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_address_iv_back, "method 'onViewClicked'");
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_address_tv_add, "method 'onViewClicked'");
    view2131231248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.muAddressStlrviewContent = null;
    target.muAddressLinlayNull = null;

    // The listeners reference the activity, so detaching them stops the button views from keeping
    // it reachable.
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
  }
}
