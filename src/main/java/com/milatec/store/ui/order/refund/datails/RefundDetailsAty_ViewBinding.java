/*
 * Ties RefundDetailsAty's view fields and its button click to the views of its layout, and undoes
 * all of it on unbind. The constructor looks up each required view by id, checks its type and
 * stores it on the activity. The function button is also kept here so unbind can remove its
 * listener. unbind clears every field it set and may be called only once.
 */
package com.milatec.store.ui.order.refund.datails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class RefundDetailsAty_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private RefundDetailsAty target;

  /**
   * Kept apart from the activity's button field because unbind nulls that field but still needs
   * the view to detach its click listener.
   */
  private View refundDetailsBtnFunctionView;

  @UiThread
  public RefundDetailsAty_ViewBinding(RefundDetailsAty target) {
    // Without an explicit root, views are searched in the whole window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailsAty_ViewBinding(final RefundDetailsAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.refundDetailsIvSample = Utils.findRequiredViewAsType(source, R.id.refund_details_iv_sample, "field 'refundDetailsIvSample'", ImageView.class);
    target.refundDetailsTvCommodityName = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_commodity_name, "field 'refundDetailsTvCommodityName'", TextView.class);
    target.refundDetailsTvSpecification = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_specification, "field 'refundDetailsTvSpecification'", TextView.class);
    target.refundDetailsTvPrice = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_price, "field 'refundDetailsTvPrice'", TextView.class);
    target.refundDetailsTvNumber = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_number, "field 'refundDetailsTvNumber'", TextView.class);
    target.refundDetailsTvRefundReason = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_refund_reason, "field 'refundDetailsTvRefundReason'", TextView.class);
    target.refundDetailsLinlayRefundReason = Utils.findRequiredViewAsType(source, R.id.refund_details_linlay_refund_reason, "field 'refundDetailsLinlayRefundReason'", LinearLayout.class);
    target.refundDetailsTvRefundStatus = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_refund_status, "field 'refundDetailsTvRefundStatus'", TextView.class);
    target.refundDetailsLinlayRefundStatus = Utils.findRequiredViewAsType(source, R.id.refund_details_linlay_refund_status, "field 'refundDetailsLinlayRefundStatus'", LinearLayout.class);
    target.refundDetailsTvRefuseReason = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_refuse_reason, "field 'refundDetailsTvRefuseReason'", TextView.class);
    target.refundDetailsLinlayRefuseReason = Utils.findRequiredViewAsType(source, R.id.refund_details_linlay_refuse_reason, "field 'refundDetailsLinlayRefuseReason'", LinearLayout.class);
    target.refundDetailsTvApplyRefundPrice = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_apply_refund_price, "field 'refundDetailsTvApplyRefundPrice'", TextView.class);
    target.refundDetailsLinlayApplyRefundPrice = Utils.findRequiredViewAsType(source, R.id.refund_details_linlay_apply_refund_price, "field 'refundDetailsLinlayApplyRefundPrice'", LinearLayout.class);
    target.refundDetailsTvAlreadyRefundPrice = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_already_refund_price, "field 'refundDetailsTvAlreadyRefundPrice'", TextView.class);
    target.refundDetailsLinlayAlreadyRefundPrice = Utils.findRequiredViewAsType(source, R.id.refund_details_linlay_already_refund_price, "field 'refundDetailsLinlayAlreadyRefundPrice'", LinearLayout.class);
    target.refundDetailsTvName = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_name, "field 'refundDetailsTvName'", TextView.class);
    target.refundDetailsTvPhome = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_phome, "field 'refundDetailsTvPhome'", TextView.class);
    target.refundDetailsTvAddress = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_address, "field 'refundDetailsTvAddress'", TextView.class);
    target.refundDetailsTvOrderCode = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_order_code, "field 'refundDetailsTvOrderCode'", TextView.class);
    target.refundDetailsTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_order_status, "field 'refundDetailsTvOrderStatus'", TextView.class);
    target.refundDetailsTvPayManner = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_pay_manner, "field 'refundDetailsTvPayManner'", TextView.class);
    target.refundDetailsTvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_delivery_time, "field 'refundDetailsTvDeliveryTime'", TextView.class);
    target.refundDetailsTvOrderDate = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_order_date, "field 'refundDetailsTvOrderDate'", TextView.class);
    View view;
    // The button is looked up once as a plain View because it serves both the field and the click
    // handler; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.refund_details_btn_function, "field 'refundDetailsBtnFunction' and method 'onViewClicked'");
    // castView checks that the found view is a Button before it is stored on the activity.
    target.refundDetailsBtnFunction = Utils.castView(view, R.id.refund_details_btn_function, "field 'refundDetailsBtnFunction'", Button.class);
    refundDetailsBtnFunctionView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one's frame
    // has finished, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor argument, not the field, so it still points at the
        // activity after unbind nulls this.target; only removing the listener in unbind stops it.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the check above and throws.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.refundDetailsIvSample = null;
    target.refundDetailsTvCommodityName = null;
    target.refundDetailsTvSpecification = null;
    target.refundDetailsTvPrice = null;
    target.refundDetailsTvNumber = null;
    target.refundDetailsTvRefundReason = null;
    target.refundDetailsLinlayRefundReason = null;
    target.refundDetailsTvRefundStatus = null;
    target.refundDetailsLinlayRefundStatus = null;
    target.refundDetailsTvRefuseReason = null;
    target.refundDetailsLinlayRefuseReason = null;
    target.refundDetailsTvApplyRefundPrice = null;
    target.refundDetailsLinlayApplyRefundPrice = null;
    target.refundDetailsTvAlreadyRefundPrice = null;
    target.refundDetailsLinlayAlreadyRefundPrice = null;
    target.refundDetailsTvName = null;
    target.refundDetailsTvPhome = null;
    target.refundDetailsTvAddress = null;
    target.refundDetailsTvOrderCode = null;
    target.refundDetailsTvOrderStatus = null;
    target.refundDetailsTvPayManner = null;
    target.refundDetailsTvDeliveryTime = null;
    target.refundDetailsTvOrderDate = null;
    target.refundDetailsBtnFunction = null;

    // Detaches the listener, whose closure holds the activity, from the button view.
    refundDetailsBtnFunctionView.setOnClickListener(null);
    refundDetailsBtnFunctionView = null;
  }
}
