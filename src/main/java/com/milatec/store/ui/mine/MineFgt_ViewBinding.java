/*
 * Connects MineFgt to its inflated layout. The constructor looks up 14 views by id and stores them
 * in the fragment's fields. It then finds 18 clickable views and gives each one a listener that
 * forwards to MineFgt.onViewClicked. unbind undoes both halves, nulling the fragment fields and
 * detaching every listener, and may run only once. The fragment gets this object as the Unbinder
 * returned by ButterKnife.bind in onCreateView and unbinds it in onDestroyView, so the bindings
 * last as long as the fragment's view.
 */
package com.milatec.store.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.store.R;

public class MineFgt_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are bound. It is non-null from construction until unbind, and unbind
   * uses its null value to detect a second call.
   */
  private MineFgt target;

  /**
   * References to the 18 click sources. They are kept only so that unbind can remove their
   * listeners, and unlike the target fields they are never exposed to MineFgt.
   */
  private View viewMineIvSetting;
  private View viewMineIvMessage;
  private View viewMineRelayPersonal;
  private View viewMineTvSpellGroup;
  private View viewMineTvAllOrder;
  private View viewMineTvAwaitPayment;
  private View viewMineTvAwaitShipments;
  private View viewMineTvAwaitReceiving;
  private View viewMineTvAlreadyAccomplish;
  private View viewMineTvRefund;
  private View viewMineLinlayDeliveryAddress;
  private View viewMineLinlayMyCoupon;
  private View viewMineLinlayMyIntegral;
  private View viewMineLinlayMyEvaluate;
  private View viewMineLinlayMyWallet;
  private View viewMineLinlayMyCollect;
  private View viewMineLinlayMyAllot;
  private View viewMineLinlaySignIn;

  /**
   * Touches views, so it must run on the UI thread. source is the root view the fragment inflated,
   * and every id looked up below must exist inside it.
   */
  @UiThread
  public MineFgt_ViewBinding(MineFgt target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the requested class. The quoted description appears in that message, so a
    // layout edit that drops or retypes a view fails here at bind time instead of later.
    target.mineIvMyBg = Utils.findRequiredViewAsType(source, R.id.mine_iv_my_bg, "field 'mineIvMyBg'", ImageView.class);
    target.mineIvHead = Utils.findRequiredViewAsType(source, R.id.mine_iv_head, "field 'mineIvHead'", CircularImageView.class);
    target.mineTvLogin = Utils.findRequiredViewAsType(source, R.id.mine_tv_login, "field 'mineTvLogin'", TextView.class);
    target.mineTvAlisa = Utils.findRequiredViewAsType(source, R.id.mine_tv_alisa, "field 'mineTvAlisa'", TextView.class);
    target.mineTvIntegral = Utils.findRequiredViewAsType(source, R.id.mine_tv_integral, "field 'mineTvIntegral'", TextView.class);
    target.mineTvBalance = Utils.findRequiredViewAsType(source, R.id.mine_tv_balance, "field 'mineTvBalance'", TextView.class);
    target.mineLinlayPersonal = Utils.findRequiredViewAsType(source, R.id.mine_linlay_personal, "field 'mineLinlayPersonal'", LinearLayout.class);
    target.mineTvAwaitPaymentNumber = Utils.findRequiredViewAsType(source, R.id.mine_tv_await_payment_number, "field 'mineTvAwaitPaymentNumber'", TextView.class);
    target.mineTvAwaitShipmentsNumber = Utils.findRequiredViewAsType(source, R.id.mine_tv_await_shipments_number, "field 'mineTvAwaitShipmentsNumber'", TextView.class);
    target.mineTvAwaitReceivingNumber = Utils.findRequiredViewAsType(source, R.id.mine_tv_await_receiving_number, "field 'mineTvAwaitReceivingNumber'", TextView.class);
    target.mineTvAlreadyAccomplishNumber = Utils.findRequiredViewAsType(source, R.id.mine_tv_already_accomplish_number, "field 'mineTvAlreadyAccomplishNumber'", TextView.class);
    target.mineTvRefundNumber = Utils.findRequiredViewAsType(source, R.id.mine_tv_refund_number, "field 'mineTvRefundNumber'", TextView.class);
    target.mineTvVipGrade = Utils.findRequiredViewAsType(source, R.id.mine_tv_vip_grade, "field 'mineTvVipGrade'", TextView.class);
    target.mineTvVipHint = Utils.findRequiredViewAsType(source, R.id.mine_tv_vip_hint, "field 'mineTvVipHint'", TextView.class);
    // Click sources are looked up without a type, since they only need setOnClickListener. The
    // description names the handler method for the error message.
    viewMineIvSetting = Utils.findRequiredView(source, R.id.mine_iv_setting, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still within its window, across all such listeners, so a fast double tap calls onViewClicked
    // only once.
    viewMineIvSetting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on, and that is the only way onViewClicked can tell
        // the 18 sources apart.
        target.onViewClicked(clicked);
      }
    });
    viewMineIvMessage = Utils.findRequiredView(source, R.id.mine_iv_message, "method 'onViewClicked'");
    viewMineIvMessage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mine_relay_personal is a different view from the mine_linlay_personal field bound above, and
    // only this one takes clicks.
    viewMineRelayPersonal = Utils.findRequiredView(source, R.id.mine_relay_personal, "method 'onViewClicked'");
    viewMineRelayPersonal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMineTvSpellGroup = Utils.findRequiredView(source, R.id.mine_tv_spell_group, "method 'onViewClicked'");
    viewMineTvSpellGroup.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMineTvAllOrder = Utils.findRequiredView(source, R.id.mine_tv_all_order, "method 'onViewClicked'");
    viewMineTvAllOrder.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMineTvAwaitPayment = Utils.findRequiredView(source, R.id.mine_tv_await_payment, "method 'onViewClicked'");
    viewMineTvAwaitPayment.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMineTvAwaitShipments = Utils.findRequiredView(source, R.id.mine_tv_await_shipments, "method 'onViewClicked'");
    viewMineTvAwaitShipments.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMineTvAwaitReceiving = Utils.findRequiredView(source, R.id.mine_tv_await_receiving, "method 'onViewClicked'");
    viewMineTvAwaitReceiving.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMineTvAlreadyAccomplish = Utils.findRequiredView(source, R.id.mine_tv_already_accomplish, "method 'onViewClicked'");
    viewMineTvAlreadyAccomplish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMineTvRefund = Utils.findRequiredView(source, R.id.mine_tv_refund, "method 'onViewClicked'");
    viewMineTvRefund.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each lookup and listener here is independent of the others, so the order of these bindings
    // has no effect. A new clickable id needs an @OnClick entry in MineFgt, a field and listener
    // here, and a matching clear in unbind.
    viewMineLinlayDeliveryAddress = Utils.findRequiredView(source, R.id.mine_linlay_delivery_address, "method 'onViewClicked'");
    viewMineLinlayDeliveryAddress.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMineLinlayMyCoupon = Utils.findRequiredView(source, R.id.mine_linlay_my_coupon, "method 'onViewClicked'");
    viewMineLinlayMyCoupon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMineLinlayMyIntegral = Utils.findRequiredView(source, R.id.mine_linlay_my_integral, "method 'onViewClicked'");
    viewMineLinlayMyIntegral.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMineLinlayMyEvaluate = Utils.findRequiredView(source, R.id.mine_linlay_my_evaluate, "method 'onViewClicked'");
    viewMineLinlayMyEvaluate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMineLinlayMyWallet = Utils.findRequiredView(source, R.id.mine_linlay_my_wallet, "method 'onViewClicked'");
    viewMineLinlayMyWallet.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMineLinlayMyCollect = Utils.findRequiredView(source, R.id.mine_linlay_my_collect, "method 'onViewClicked'");
    viewMineLinlayMyCollect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMineLinlayMyAllot = Utils.findRequiredView(source, R.id.mine_linlay_my_allot, "method 'onViewClicked'");
    viewMineLinlayMyAllot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMineLinlaySignIn = Utils.findRequiredView(source, R.id.mine_linlay_sign_in, "method 'onViewClicked'");
    viewMineLinlaySignIn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFgt target = this.target;
    // A second unbind finds target already null and throws, so the fragment must unbind exactly
    // once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, which uses the local copy, so that the guard above trips on
    // any later call.
    this.target = null;

    // Nulling the fragment's fields stops it from holding detached views after onDestroyView; any
    // later access throws NullPointerException instead.
    target.mineIvMyBg = null;
    target.mineIvHead = null;
    target.mineTvLogin = null;
    target.mineTvAlisa = null;
    target.mineTvIntegral = null;
    target.mineTvBalance = null;
    target.mineLinlayPersonal = null;
    target.mineTvAwaitPaymentNumber = null;
    target.mineTvAwaitShipmentsNumber = null;
    target.mineTvAwaitReceivingNumber = null;
    target.mineTvAlreadyAccomplishNumber = null;
    target.mineTvRefundNumber = null;
    target.mineTvVipGrade = null;
    target.mineTvVipHint = null;

    // Each listener captures the fragment, so removing them frees the views from the fragment.
    // Nulling each field afterwards means this binding keeps no view alive either.
    viewMineIvSetting.setOnClickListener(null);
    viewMineIvSetting = null;
    viewMineIvMessage.setOnClickListener(null);
    viewMineIvMessage = null;
    viewMineRelayPersonal.setOnClickListener(null);
    viewMineRelayPersonal = null;
    viewMineTvSpellGroup.setOnClickListener(null);
    viewMineTvSpellGroup = null;
    viewMineTvAllOrder.setOnClickListener(null);
    viewMineTvAllOrder = null;
    viewMineTvAwaitPayment.setOnClickListener(null);
    viewMineTvAwaitPayment = null;
    viewMineTvAwaitShipments.setOnClickListener(null);
    viewMineTvAwaitShipments = null;
    viewMineTvAwaitReceiving.setOnClickListener(null);
    viewMineTvAwaitReceiving = null;
    viewMineTvAlreadyAccomplish.setOnClickListener(null);
    viewMineTvAlreadyAccomplish = null;
    viewMineTvRefund.setOnClickListener(null);
    viewMineTvRefund = null;
    viewMineLinlayDeliveryAddress.setOnClickListener(null);
    viewMineLinlayDeliveryAddress = null;
    viewMineLinlayMyCoupon.setOnClickListener(null);
    viewMineLinlayMyCoupon = null;
    viewMineLinlayMyIntegral.setOnClickListener(null);
    viewMineLinlayMyIntegral = null;
    viewMineLinlayMyEvaluate.setOnClickListener(null);
    viewMineLinlayMyEvaluate = null;
    viewMineLinlayMyWallet.setOnClickListener(null);
    viewMineLinlayMyWallet = null;
    viewMineLinlayMyCollect.setOnClickListener(null);
    viewMineLinlayMyCollect = null;
    viewMineLinlayMyAllot.setOnClickListener(null);
    viewMineLinlayMyAllot = null;
    viewMineLinlaySignIn.setOnClickListener(null);
    viewMineLinlaySignIn = null;
  }
}
