/*
 * Binds the three text views of a sign-in record row onto a SignInAdt.ViewHolder and clears them
 * again; the constructor finds each view by id under the given root, and unbind nulls the holder's
 * fields so it no longer refers to the row.
 */
package com.milatec.store.ui.mine.sign_in.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class SignInAdt$ViewHolder_ViewBinding implements Unbinder {
  private SignInAdt.ViewHolder target;

  @UiThread
  public SignInAdt$ViewHolder_ViewBinding(SignInAdt.ViewHolder target, View source) {
    this.target = target;

    target.myWalletTvFlow = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_flow, "field 'myWalletTvFlow'", TextView.class);
    target.myWalletTvTime = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_time, "field 'myWalletTvTime'", TextView.class);
    target.myWalletTvNumber = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_number, "field 'myWalletTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInAdt.ViewHolder target = this.target;
    // A repeated unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWalletTvFlow = null;
    target.myWalletTvTime = null;
    target.myWalletTvNumber = null;
  }
}
