/*
 * Connects OrderDetailsAty's view fields to views in its layout and wires its two clickable views
 * to onViewClicked. The constructor looks up each id under a root view, checks it against the
 * field's type and assigns it straight into the activity's field. unbind reverses this: it nulls
 * every field and detaches both click listeners. The two clickable views are also kept in fields
 * here only so unbind can reach them. Binding runs once and unbinding once, in that order, and a
 * second unbind throws.
 */
package com.milatec.store.ui.order.order_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.store.R;

public class OrderDetailsAty_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private OrderDetailsAty target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View cancelOrderView;
    private View functionView;

    @UiThread
    public OrderDetailsAty_ViewBinding(OrderDetailsAty target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsAty_ViewBinding(final OrderDetailsAty target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw IllegalStateException;
        // the quoted text names the field in that message.
        target.orderDetailsTvName = Utils.findRequiredViewAsType(source, R.id.order_details_tv_name, "field 'orderDetailsTvName'", TextView.class);
        target.orderDetailsTvPhome = Utils.findRequiredViewAsType(source, R.id.order_details_tv_phome, "field 'orderDetailsTvPhome'", TextView.class);
        target.orderDetailsTvAddress = Utils.findRequiredViewAsType(source, R.id.order_details_tv_address, "field 'orderDetailsTvAddress'", TextView.class);
        target.orderDetailsLlviewCommodity = Utils.findRequiredViewAsType(source, R.id.order_details_llview_commodity, "field 'orderDetailsLlviewCommodity'", LinearListView.class);
        target.orderDetailsTvSerialNumber = Utils.findRequiredViewAsType(source, R.id.order_details_tv_serial_number, "field 'orderDetailsTvSerialNumber'", TextView.class);
        target.orderDetailsTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_details_tv_order_status, "field 'orderDetailsTvOrderStatus'", TextView.class);
        target.orderDetailsLinlayOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_order_status, "field 'orderDetailsLinlayOrderStatus'", LinearLayout.class);
        target.orderDetailsTvPayManner = Utils.findRequiredViewAsType(source, R.id.order_details_tv_pay_manner, "field 'orderDetailsTvPayManner'", TextView.class);
        target.orderDetailsLinlayPayManner = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_pay_manner, "field 'orderDetailsLinlayPayManner'", LinearLayout.class);
        target.orderDetailsTvAggregate = Utils.findRequiredViewAsType(source, R.id.order_details_tv_aggregate, "field 'orderDetailsTvAggregate'", TextView.class);
        target.orderDetailsTvIntegralDiscount = Utils.findRequiredViewAsType(source, R.id.order_details_tv_integral_discount, "field 'orderDetailsTvIntegralDiscount'", TextView.class);
        target.orderDetailsLinlayIntegralDiscount = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_integral_discount, "field 'orderDetailsLinlayIntegralDiscount'", LinearLayout.class);
        target.orderDetailsTvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.order_details_tv_coupon_discount, "field 'orderDetailsTvCouponDiscount'", TextView.class);
        target.orderDetailsLinlayCouponDiscount = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_coupon_discount, "field 'orderDetailsLinlayCouponDiscount'", LinearLayout.class);
        target.orderDetailsTvBusinessesReduction = Utils.findRequiredViewAsType(source, R.id.order_details_tv_businesses_reduction, "field 'orderDetailsTvBusinessesReduction'", TextView.class);
        target.orderDetailsLinlayBusinessesReduction = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_businesses_reduction, "field 'orderDetailsLinlayBusinessesReduction'", LinearLayout.class);
        target.orderDetailsTvActualPayment = Utils.findRequiredViewAsType(source, R.id.order_details_tv_actual_payment, "field 'orderDetailsTvActualPayment'", TextView.class);
        target.orderDetailsTvOrderTime = Utils.findRequiredViewAsType(source, R.id.order_details_tv_order_time, "field 'orderDetailsTvOrderTime'", TextView.class);
        // The clickable views are first found as plain View, so the same object can be cast into
        // its field and also be given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.order_details_tv_cancel_order, "field 'orderDetailsTvCancelOrder' and method 'onViewClicked'");
        target.orderDetailsTvCancelOrder = Utils.castView(view, R.id.order_details_tv_cancel_order, "field 'orderDetailsTvCancelOrder'", TextView.class);
        cancelOrderView = view;
        // DebouncingOnClickListener drops clicks that follow too soon after one it has handled, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so the shared handler can tell the two controls
                // apart.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_details_fbtn_function, "field 'orderDetailsFbtnFunction' and method 'onViewClicked'");
        target.orderDetailsFbtnFunction = Utils.castView(view, R.id.order_details_fbtn_function, "field 'orderDetailsFbtnFunction'", FButton.class);
        functionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.orderDetailsLinlayFunction = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_function, "field 'orderDetailsLinlayFunction'", LinearLayout.class);
        target.orderDetailsTvApplyRefundReason = Utils.findRequiredViewAsType(source, R.id.order_details_tv_apply_refund_reason, "field 'orderDetailsTvApplyRefundReason'", TextView.class);
        target.orderDetailsLinlayApplyRefundReason = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_apply_refund_reason, "field 'orderDetailsLinlayApplyRefundReason'", LinearLayout.class);
        target.orderDetailsTvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.order_details_tv_delivery_time, "field 'orderDetailsTvDeliveryTime'", TextView.class);
        target.orderDetailsLinlayDeliveryTime = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_delivery_time, "field 'orderDetailsLinlayDeliveryTime'", LinearLayout.class);
        target.orderDetailsTvRefunded = Utils.findRequiredViewAsType(source, R.id.order_details_tv_refunded, "field 'orderDetailsTvRefunded'", TextView.class);
        target.orderDetailsTvRemark = Utils.findRequiredViewAsType(source, R.id.order_details_tv_remark, "field 'orderDetailsTvRemark'", TextView.class);
        target.orderDetailsLinlayRefunded = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_refunded, "field 'orderDetailsLinlayRefunded'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared at once, marking the binding as released before
        // the activity fields are touched.
        OrderDetailsAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields in the activity throws NullPointerException.
        target.orderDetailsTvName = null;
        target.orderDetailsTvPhome = null;
        target.orderDetailsTvAddress = null;
        target.orderDetailsLlviewCommodity = null;
        target.orderDetailsTvSerialNumber = null;
        target.orderDetailsTvOrderStatus = null;
        target.orderDetailsLinlayOrderStatus = null;
        target.orderDetailsTvPayManner = null;
        target.orderDetailsLinlayPayManner = null;
        target.orderDetailsTvAggregate = null;
        target.orderDetailsTvIntegralDiscount = null;
        target.orderDetailsLinlayIntegralDiscount = null;
        target.orderDetailsTvCouponDiscount = null;
        target.orderDetailsLinlayCouponDiscount = null;
        target.orderDetailsTvBusinessesReduction = null;
        target.orderDetailsLinlayBusinessesReduction = null;
        target.orderDetailsTvActualPayment = null;
        target.orderDetailsTvOrderTime = null;
        target.orderDetailsTvCancelOrder = null;
        target.orderDetailsFbtnFunction = null;
        target.orderDetailsLinlayFunction = null;
        target.orderDetailsTvApplyRefundReason = null;
        target.orderDetailsLinlayApplyRefundReason = null;
        target.orderDetailsTvDeliveryTime = null;
        target.orderDetailsLinlayDeliveryTime = null;
        target.orderDetailsTvRefunded = null;
        target.orderDetailsTvRemark = null;
        target.orderDetailsLinlayRefunded = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners that capture target.
        cancelOrderView.setOnClickListener(null);
        cancelOrderView = null;
        functionView.setOnClickListener(null);
        functionView = null;
    }
}
