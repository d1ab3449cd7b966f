/*
 * Binds ConfirmOrderAty's annotated fields to views by id. It also gives five of those views
 * debouncing click listeners that all call onViewClicked. Those five views are kept in fields so
 * unbind can detach their listeners as well as clear the activity's fields. unbind may run only
 * once per binding.
 */
package com.milatec.store.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.store.R;

public class ConfirmOrderAty_ViewBinding implements Unbinder {
  private ConfirmOrderAty target;

  /**
   * Each of these five fields holds one clickable view so unbind can remove its listener.
   */
  private View view2131230939;

  private View view2131230946;

  private View view2131230934;

  private View view2131230936;

  private View view2131230935;

  @UiThread
  public ConfirmOrderAty_ViewBinding(ConfirmOrderAty target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderAty_ViewBinding(final ConfirmOrderAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has another type,
    // naming the field in the message.
    target.confirmOrderTvName = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_name, "field 'confirmOrderTvName'", TextView.class);
    target.confirmOrderTvPhome = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_phome, "field 'confirmOrderTvPhome'", TextView.class);
    target.confirmOrderTvAddress = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_address, "field 'confirmOrderTvAddress'", TextView.class);
    target.confirmOrderTvIntegralNumber = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_integral_number, "field 'confirmOrderTvIntegralNumber'", TextView.class);
    target.confirmOrderTvIntegralDiscount = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_integral_discount, "field 'confirmOrderTvIntegralDiscount'", TextView.class);
    // Lookup and cast are separate steps so the same View can be stored for unbind and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.confirm_order_linlay_integral_discount, "field 'confirmOrderLinlayIntegralDiscount' and method 'onViewClicked'");
    target.confirmOrderLinlayIntegralDiscount = Utils.castView(view, R.id.confirm_order_linlay_integral_discount, "field 'confirmOrderLinlayIntegralDiscount'", LinearLayout.class);
    view2131230939 = view;
    // DebouncingOnClickListener ignores repeat clicks that come before the current one is handled,
    // so onViewClicked does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, which switches on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_tv_discount_coupon, "field 'confirmOrderTvDiscountCoupon' and method 'onViewClicked'");
    target.confirmOrderTvDiscountCoupon = Utils.castView(view, R.id.confirm_order_tv_discount_coupon, "field 'confirmOrderTvDiscountCoupon'", TextView.class);
    view2131230946 = view;
    // Coupon toggle listener. The click goes to onViewClicked, which asks the presenter rather
    // than changing the selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmOrderTvAggregate = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_aggregate, "field 'confirmOrderTvAggregate'", TextView.class);
    target.confirmOrderTvFreight = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_freight, "field 'confirmOrderTvFreight'", TextView.class);
    target.confirmOrderTvDiscount = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_discount, "field 'confirmOrderTvDiscount'", TextView.class);
    target.confirmOrderTvReplenish = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_replenish, "field 'confirmOrderTvReplenish'", EditText.class);
    target.confirmOrderTvAmount = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_amount, "field 'confirmOrderTvAmount'", TextView.class);
    // The pay button is looked up as FButton, the custom button type of the field.
    view = Utils.findRequiredView(source, R.id.confirm_order_fbtn_pay, "field 'confirmOrderFbtnPay' and method 'onViewClicked'");
    target.confirmOrderFbtnPay = Utils.castView(view, R.id.confirm_order_fbtn_pay, "field 'confirmOrderFbtnPay'", FButton.class);
    view2131230934 = view;
    // Pay button listener, forwarding to onViewClicked like the other four.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both address rows get listeners because only one of them is visible at a time.
    view = Utils.findRequiredView(source, R.id.confirm_order_linlay_address, "field 'confirmOrderLinlayAddress' and method 'onViewClicked'");
    target.confirmOrderLinlayAddress = Utils.castView(view, R.id.confirm_order_linlay_address, "field 'confirmOrderLinlayAddress'", LinearLayout.class);
    view2131230936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_linlay_add_address, "field 'confirmOrderLinlayAddAddress' and method 'onViewClicked'");
    target.confirmOrderLinlayAddAddress = Utils.castView(view, R.id.confirm_order_linlay_add_address, "field 'confirmOrderLinlayAddAddress'", LinearLayout.class);
    view2131230935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four fields are only bound, with no click handling.
    target.confirmOrderLlviewCommodity = Utils.findRequiredViewAsType(source, R.id.confirm_order_llview_commodity, "field 'confirmOrderLlviewCommodity'", LinearListView.class);
    target.confirmOrderLinlayDiscount = Utils.findRequiredViewAsType(source, R.id.confirm_order_linlay_discount, "field 'confirmOrderLinlayDiscount'", LinearLayout.class);
    target.confirmOrderTvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_coupon_discount, "field 'confirmOrderTvCouponDiscount'", TextView.class);
    target.confirmOrderLinlayCouponDiscount = Utils.findRequiredViewAsType(source, R.id.confirm_order_linlay_coupon_discount, "field 'confirmOrderLinlayCouponDiscount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderAty target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call is detected even if a later step
    // fails.
    this.target = null;

    // Nulling the activity's view fields releases its references to the view hierarchy.
    target.confirmOrderTvName = null;
    target.confirmOrderTvPhome = null;
    target.confirmOrderTvAddress = null;
    target.confirmOrderTvIntegralNumber = null;
    target.confirmOrderTvIntegralDiscount = null;
    target.confirmOrderLinlayIntegralDiscount = null;
    target.confirmOrderTvDiscountCoupon = null;
    target.confirmOrderTvAggregate = null;
    target.confirmOrderTvFreight = null;
    target.confirmOrderTvDiscount = null;
    target.confirmOrderTvReplenish = null;
    target.confirmOrderTvAmount = null;
    target.confirmOrderFbtnPay = null;
    target.confirmOrderLinlayAddress = null;
    target.confirmOrderLinlayAddAddress = null;
    target.confirmOrderLlviewCommodity = null;
    target.confirmOrderLinlayDiscount = null;
    target.confirmOrderTvCouponDiscount = null;
    target.confirmOrderLinlayCouponDiscount = null;

    // Removing each listener drops the anonymous classes' hold on the activity before the view
    // reference is cleared.
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
    view2131230935.setOnClickListener(null);
    view2131230935 = null;
  }
}
