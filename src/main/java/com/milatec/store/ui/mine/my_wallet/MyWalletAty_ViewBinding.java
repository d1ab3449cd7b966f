/*
 * Binds MyWalletAty's record list field and the click handlers of its back and withdraw views, and
 * undoes them. The one-argument constructor searches from the window's decor view. Each click goes
 * through a DebouncingOnClickListener to onViewClicked. unbind clears the field, removes both
 * listeners and throws if the bindings were already cleared.
 */
package com.milatec.store.ui.mine.my_wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class MyWalletAty_ViewBinding implements Unbinder {
  private MyWalletAty target;

  /**
   * Both clickable views are kept only so unbind can remove their listeners.
   */
  private View myWalletIvBackView;

  private View myWalletTvWithdrawView;

  @UiThread
  public MyWalletAty_ViewBinding(MyWalletAty target) {
    // Views are looked up from the window's decor view, so the content layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletAty_ViewBinding(final MyWalletAty target, View source) {
    this.target = target;

    View view;
    target.myWalletStlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_wallet_stlrview_content, "field 'myWalletStlrviewContent'", SwipeToLoadRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_wallet_iv_back, "method 'onViewClicked'");
    myWalletIvBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_tv_withdraw, "method 'onViewClicked'");
    myWalletTvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops MyWalletAty from reaching its list after unbind.
    target.myWalletStlrviewContent = null;

    myWalletIvBackView.setOnClickListener(null);
    myWalletIvBackView = null;
    myWalletTvWithdrawView.setOnClickListener(null);
    myWalletTvWithdrawView = null;
  }
}
