/*
 * Connects LoginAty's four view fields and its single onViewClicked(View) method to the layout,
 * and releases them in unbind. Each of the eight clickable ids gets its own debouncing listener
 * that passes the clicked view to onViewClicked, which then switches on the view id. Every
 * clickable view is also kept in its own field, so unbind can remove its listener.
 */
package com.milatec.store.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class LoginAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which also marks the binding as
   * cleared.
   */
  private LoginAty target;

  /**
   * Each of these fields holds one clickable view, so unbind can detach its listener later.
   */
  private View view7f0801c1;

  private View view7f0801c0;

  private View view7f0801bd;

  private View view7f0801c3;

  private View view7f0801bc;

  private View view7f0801c2;

  private View view7f0801bf;

  private View view7f0801be;

  @UiThread
  public LoginAty_ViewBinding(LoginAty target) {
    // Searches from the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAty_ViewBinding(final LoginAty target, View source) {
    this.target = target;

    View view;
    target.loginEdtAccount = Utils.findRequiredViewAsType(source, R.id.login_edt_account, "field 'loginEdtAccount'", EditText.class);
    target.loginEdtPwd = Utils.findRequiredViewAsType(source, R.id.login_edt_pwd, "field 'loginEdtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv_agreement, "field 'loginTvAgreement' and method 'onViewClicked'");
    // castView checks the view's type against the field's type, so a layout that puts another
    // widget type under this id fails here instead of later.
    target.loginTvAgreement = Utils.castView(view, R.id.login_tv_agreement, "field 'loginTvAgreement'", TextView.class);
    view7f0801c1 = view;
    // Passes the clicked view on, because onViewClicked tells the buttons apart by getId(); the
    // debouncing wrapper ignores a click that follows one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll_agreement, "field 'loginLlAgreement' and method 'onViewClicked'");
    target.loginLlAgreement = Utils.castView(view, R.id.login_ll_agreement, "field 'loginLlAgreement'", LinearLayout.class);
    view7f0801c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining six ids have no field and only route clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.login_iv_back, "method 'onViewClicked'");
    view7f0801bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_register, "method 'onViewClicked'");
    view7f0801c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_fbtn_confirm, "method 'onViewClicked'");
    view7f0801bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_forget_pwd, "method 'onViewClicked'");
    view7f0801c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_wechat, "method 'onViewClicked'");
    view7f0801bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_qq, "method 'onViewClicked'");
    view7f0801be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity fields first, then removes every click listener, so no view keeps a
   * reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginAty target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEdtAccount = null;
    target.loginEdtPwd = null;
    target.loginTvAgreement = null;
    target.loginLlAgreement = null;

    view7f0801c1.setOnClickListener(null);
    view7f0801c1 = null;
    view7f0801c0.setOnClickListener(null);
    view7f0801c0 = null;
    view7f0801bd.setOnClickListener(null);
    view7f0801bd = null;
    view7f0801c3.setOnClickListener(null);
    view7f0801c3 = null;
    view7f0801bc.setOnClickListener(null);
    view7f0801bc = null;
    view7f0801c2.setOnClickListener(null);
    view7f0801c2 = null;
    view7f0801bf.setOnClickListener(null);
    view7f0801bf = null;
    view7f0801be.setOnClickListener(null);
    view7f0801be = null;
  }
}
