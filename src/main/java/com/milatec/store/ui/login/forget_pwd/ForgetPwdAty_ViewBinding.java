/*
 * Wires ForgetPwdAty's view fields and click handling to the layout. The constructor looks up each
 * view by id, casts it to the field's type, and attaches click listeners to two views that both
 * forward to onViewClicked. unbind reverses this by clearing the fields and listeners, and it may
 * be called only once.
 */
package com.milatec.store.ui.login.forget_pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class ForgetPwdAty_ViewBinding implements Unbinder {
  private ForgetPwdAty target;

  private View view7f080143;

  private View view7f080142;

  @UiThread
  public ForgetPwdAty_ViewBinding(ForgetPwdAty target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdAty_ViewBinding(final ForgetPwdAty target, View source) {
    this.target = target;

    View view;
    target.forgetPwdEdtAccount = Utils.findRequiredViewAsType(source, R.id.forget_pwd_edt_account, "field 'forgetPwdEdtAccount'", EditText.class);
    target.forgetPwdEdtVerify = Utils.findRequiredViewAsType(source, R.id.forget_pwd_edt_verify, "field 'forgetPwdEdtVerify'", EditText.class);
    // The acquire-code view is both a field and a click source, so it is found once, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.forget_pwd_tv_acquire_verify, "field 'forgetPwdTvAcquireVerify' and method 'onViewClicked'");
    target.forgetPwdTvAcquireVerify = Utils.castView(view, R.id.forget_pwd_tv_acquire_verify, "field 'forgetPwdTvAcquireVerify'", TextView.class);
    // Kept so unbind can detach this view's listener later.
    view7f080143 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to
    // onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetPwdEdtPwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd_edt_pwd, "field 'forgetPwdEdtPwd'", EditText.class);
    target.forgetPwdEdtAgainPwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd_edt_again_pwd, "field 'forgetPwdEdtAgainPwd'", EditText.class);
    // The confirm button gets only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.forget_pwd_fbtn_confirm, "method 'onViewClicked'");
    view7f080142 = view;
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
    ForgetPwdAty target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPwdEdtAccount = null;
    target.forgetPwdEdtVerify = null;
    target.forgetPwdTvAcquireVerify = null;
    target.forgetPwdEdtPwd = null;
    target.forgetPwdEdtAgainPwd = null;

    // Detaching the listeners drops the views' references back to the activity through the
    // anonymous classes.
    view7f080143.setOnClickListener(null);
    view7f080143 = null;
    view7f080142.setOnClickListener(null);
    view7f080142 = null;
  }
}
