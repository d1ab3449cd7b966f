/*
 * Binds the checkout activity's views and click handling. The constructor looks up six views by id
 * and casts them into the activity's fields. It routes clicks on the ali, wechat, balance row and
 * pay button views to onViewClicked. unbind reverses this once, clearing the fields and the
 * listeners.
 */
package com.milatec.store.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class PayAty_ViewBinding implements Unbinder {
  private PayAty target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View tvWechatView;
  private View linlayBalanceView;
  private View btnPaymentView;
  private View tvAliView;

  @UiThread
  public PayAty_ViewBinding(PayAty target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAty_ViewBinding(final PayAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.pay_tv_wechat, "field 'payTvWechat' and method 'onViewClicked'");
    target.payTvWechat = Utils.castView(view, R.id.pay_tv_wechat, "field 'payTvWechat'", TextView.class);
    tvWechatView = view;
    // The debouncing listener ignores clicks that arrive right after one it has just passed on, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The balance and price texts are only bound, with no listener.
    target.payTvBalance = Utils.findRequiredViewAsType(source, R.id.pay_tv_balance, "field 'payTvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_linlay_balance, "field 'payLinlayBalance' and method 'onViewClicked'");
    target.payLinlayBalance = Utils.castView(view, R.id.pay_linlay_balance, "field 'payLinlayBalance'", LinearLayout.class);
    linlayBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payTvPrice = Utils.findRequiredViewAsType(source, R.id.pay_tv_price, "field 'payTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn_payment, "field 'payBtnPayment' and method 'onViewClicked'");
    target.payBtnPayment = Utils.castView(view, R.id.pay_btn_payment, "field 'payBtnPayment'", Button.class);
    btnPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv_ali, "field 'payTvAli' and method 'onViewClicked'");
    target.payTvAli = Utils.castView(view, R.id.pay_tv_ali, "field 'payTvAli'", TextView.class);
    tvAliView = view;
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
    PayAty target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payTvWechat = null;
    target.payTvBalance = null;
    target.payLinlayBalance = null;
    target.payTvPrice = null;
    target.payBtnPayment = null;
    target.payTvAli = null;

    // Listeners are detached so the views no longer hold references to the activity.
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    linlayBalanceView.setOnClickListener(null);
    linlayBalanceView = null;
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
    tvAliView.setOnClickListener(null);
    tvAliView = null;
  }
}
