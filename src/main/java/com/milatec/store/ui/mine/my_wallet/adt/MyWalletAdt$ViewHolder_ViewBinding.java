/*
 * Assigns the three text views of a wallet list row to the holder's fields and later clears them;
 * unbind must follow the constructor and may run only once.
 */
package com.milatec.store.ui.mine.my_wallet.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class MyWalletAdt$ViewHolder_ViewBinding implements Unbinder {
  private MyWalletAdt.ViewHolder target;

  @UiThread
  public MyWalletAdt$ViewHolder_ViewBinding(MyWalletAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row's view tree and fails if the id is missing or the view is not a
    // TextView, so the row layout must contain all three.
    target.myWalletTvFlow = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_flow, "field 'myWalletTvFlow'", TextView.class);
    target.myWalletTvTime = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_time, "field 'myWalletTvTime'", TextView.class);
    target.myWalletTvNumber = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_number, "field 'myWalletTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWalletTvFlow = null;
    target.myWalletTvTime = null;
    target.myWalletTvNumber = null;
  }
}
