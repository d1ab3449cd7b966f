/*
 * Binds the three text fields of an adapter row holder for ButterKnife and clears them again. The
 * constructor looks up each required view by id under the row's root view and casts it to
 * TextView. Unbind nulls all three fields and throws if it is called a second time.
 */
package com.milatec.store.ui.integral.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class MyIntegralAdt$ViewHolder_ViewBinding implements Unbinder {
  private MyIntegralAdt.ViewHolder target;

  @UiThread
  public MyIntegralAdt$ViewHolder_ViewBinding(MyIntegralAdt.ViewHolder target, View source) {
    this.target = target;

    // The source is the inflated row that the holder's constructor passes in, so every lookup
    // stays inside that one row.
    target.myWalletTvFlow = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_flow, "field 'myWalletTvFlow'", TextView.class);
    target.myWalletTvTime = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_time, "field 'myWalletTvTime'", TextView.class);
    target.myWalletTvNumber = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_number, "field 'myWalletTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWalletTvFlow = null;
    target.myWalletTvTime = null;
    target.myWalletTvNumber = null;
  }
}
