/*
 * Connects the activity's annotated fields and its confirm-button handler to views found under a
 * given root, and undoes those links on unbind. The one-argument constructor uses the window's
 * decor view as that root. Each lookup throws an exception naming the field or method if the id is
 * missing or the view has the wrong type.
 */
package com.milatec.store.ui.mine.bank_cart.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class AddBankCartAty_ViewBinding implements Unbinder {
  private AddBankCartAty target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View fbtnConfirm;

  @UiThread
  public AddBankCartAty_ViewBinding(AddBankCartAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCartAty_ViewBinding(final AddBankCartAty target, View source) {
    this.target = target;

    View view;
    target.addBankCartEdtName = Utils.findRequiredViewAsType(source, R.id.add_bank_cart_edt_name, "field 'addBankCartEdtName'", EditText.class);
    target.addBankCartEdtCode = Utils.findRequiredViewAsType(source, R.id.add_bank_cart_edt_code, "field 'addBankCartEdtCode'", EditText.class);
    target.addBankCartTvType = Utils.findRequiredViewAsType(source, R.id.add_bank_cart_tv_type, "field 'addBankCartTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_bank_cart_fbtn_confirm, "method 'onViewClicked'");
    fbtnConfirm = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCartAty target = this.target;
    // Target is nulled on the first call, so a second unbind fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBankCartEdtName = null;
    target.addBankCartEdtCode = null;
    target.addBankCartTvType = null;

    fbtnConfirm.setOnClickListener(null);
    fbtnConfirm = null;
  }
}
