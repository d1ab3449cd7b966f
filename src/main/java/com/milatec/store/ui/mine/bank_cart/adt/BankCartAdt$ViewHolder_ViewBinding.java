/*
 * Fills a list row holder's icon, bank name and card number fields from views inside the row, and
 * nulls them again on unbind, failing if unbind is called twice. Each lookup throws an exception
 * naming the field if the id is absent or the view has another type.
 */
package com.milatec.store.ui.mine.bank_cart.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class BankCartAdt$ViewHolder_ViewBinding implements Unbinder {
  private BankCartAdt.ViewHolder target;

  @UiThread
  public BankCartAdt$ViewHolder_ViewBinding(BankCartAdt.ViewHolder target, View source) {
    this.target = target;

    // The field names are passed as text only for use in the exception message.
    target.BankCartIvIcon = Utils.findRequiredViewAsType(source, R.id.bank_cart_iv_icon, "field 'BankCartIvIcon'", ImageView.class);
    target.BankCartTvName = Utils.findRequiredViewAsType(source, R.id.bank_cart_tv_name, "field 'BankCartTvName'", TextView.class);
    target.BankCartTvCode = Utils.findRequiredViewAsType(source, R.id.bank_cart_tv_code, "field 'BankCartTvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCartAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BankCartIvIcon = null;
    target.BankCartTvName = null;
    target.BankCartTvCode = null;
  }
}
