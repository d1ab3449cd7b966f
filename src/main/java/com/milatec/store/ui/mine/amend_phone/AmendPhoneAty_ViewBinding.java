/*
 * Connects AmendPhoneAty to its layout. It finds the three fields by id and casts them to the
 * required types, then sends taps on the acquire-code and confirm views to onViewClicked through
 * debouncing listeners. unbind reverses this by nulling the fields and removing the listeners, and
 * it can only run once.
 */
package com.milatec.store.ui.mine.amend_phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class AmendPhoneAty_ViewBinding implements Unbinder {
  private AmendPhoneAty target;

  /**
   * Kept so unbind can remove their listeners.
   */
  private View acquireVerifyView;
  private View confirmView;

  @UiThread
  public AmendPhoneAty_ViewBinding(AmendPhoneAty target) {
    // Uses the activity's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmendPhoneAty_ViewBinding(final AmendPhoneAty target, View source) {
    this.target = target;

    target.amendPhoneEdtPhone = Utils.findRequiredViewAsType(source, R.id.amend_phone_edt_phone, "field 'amendPhoneEdtPhone'", EditText.class);
    target.amendPhoneEdtInputVerify = Utils.findRequiredViewAsType(source, R.id.amend_phone_edt_input_verify, "field 'amendPhoneEdtInputVerify'", EditText.class);
    View view;
    // The acquire-code view is both a field and a click target, so it is found once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.amend_phone_tv_acquire_verify, "field 'amendPhoneTvAcquireVerify' and method 'onViewClicked'");
    target.amendPhoneTvAcquireVerify = Utils.castView(view, R.id.amend_phone_tv_acquire_verify, "field 'amendPhoneTvAcquireVerify'", TextView.class);
    acquireVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button has only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.amend_phone_fbtn_confirm, "method 'onViewClicked'");
    confirmView = view;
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
    AmendPhoneAty target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amendPhoneEdtPhone = null;
    target.amendPhoneEdtInputVerify = null;
    target.amendPhoneTvAcquireVerify = null;

    acquireVerifyView.setOnClickListener(null);
    acquireVerifyView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
