/*
 * Opens order details for seeded and newly placed orders through details(goodsName), and checks
 * what each status shows and what its main button does. The amount, discount and refund rows are
 * checked for visibility. The delivery time is compared with the first record the server returns
 * for the order's logistics number. Actions are confirmed by their toast and by the status read
 * back from the server.
 */
package com.milatec.store.ui.order.order_details;

import com.milatec.store.R;
import com.milatec.store.ShopperTestBase;
import com.milatec.store.ui.pay.PayAty;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order details opened from my orders. */
@Config(qualifiers = "h2000dp")
public class OrderDetailsTest extends ShopperTestBase {

    @Test
    public void shippedOrderShowsItsDetailsAndDeliveryTimeAndIsSignedFor() throws Exception {
        OrderDetailsAty details = details("Striped T-shirt");
        String orderId = details.getIntent().getStringExtra("order_id");
        String shown = screenText(details);
        // Each expected piece is passed as the assertion message, so a failure names the missing
        // text.
        for (String part : new String[]{"Alice", "13800000001", "BeijingBeijingChaoyang8 Park Road", "Shipped", "Balance", "¥59.00"}) {
            assertTrue(part, shown.contains(part));
        }
        assertEquals("49.00", text(details, R.id.order_details_tv_aggregate));
        // This order used no points or coupon and has no refund, so those rows stay hidden.
        assertFalse(details.findViewById(R.id.order_details_linlay_integral_discount).isShown());
        assertFalse(details.findViewById(R.id.order_details_linlay_coupon_discount).isShown());
        assertFalse(details.findViewById(R.id.order_details_linlay_refunded).isShown());
        // The delivery time row may appear only after the screen first shows, so the test waits
        // for it.
        waitUntil(() -> details.findViewById(R.id.order_details_linlay_delivery_time).isShown());
        String logistics = field(data("OrderInfo/orderDetail", "m_id", "1", "order_id", orderId), "logistics_number");
        assertEquals(field(list("OrderInfo/getLogistics", "logistics_number", logistics).get(0), "time"),
                text(details, R.id.order_details_tv_delivery_time));

        assertFalse(details.findViewById(R.id.order_details_tv_cancel_order).isShown());
        assertEquals("Confirm receipt", text(details, R.id.order_details_fbtn_function));
        click(details, R.id.order_details_fbtn_function);
        waitUntil(() -> "Receipt confirmed".equals(toast()));
        // Confirming receipt moves the order to status 4.
        assertEquals("4", status(orderId));
    }

    @Test
    public void unpaidOrderIsPaidOrCancelledAndACancelledOneDeleted() throws Exception {
        String shoes = placeOrder("6", 1), thermos = placeOrder("12", 1);
        data("OrderInfo/cancelOrder", "m_id", "1", "order_id", thermos);
        OrderDetailsAty details = details("Canvas Shoes");
        // An unpaid order offers Pay and shows no delivery time.
        assertEquals("Pay", text(details, R.id.order_details_fbtn_function));
        assertFalse(details.findViewById(R.id.order_details_linlay_delivery_time).isShown());
        click(details, R.id.order_details_fbtn_function);
        assertEquals(PayAty.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        click(details, R.id.order_details_tv_cancel_order);
        waitUntil(() -> "Order cancelled".equals(toast()));
        // Cancelling sets status 11.
        assertEquals("11", status(shoes));

        details = details("Thermos Bottle");
        // A cancelled order has no cancel button and offers Delete order instead.
        assertFalse(details.findViewById(R.id.order_details_tv_cancel_order).isShown());
        assertEquals("Delete order", text(details, R.id.order_details_fbtn_function));
        click(details, R.id.order_details_fbtn_function);
        waitUntil(() -> "Order deleted".equals(toast()));
        // Two orders were cancelled; deleting the thermos one leaves one order with status 11.
        assertEquals(1, list("OrderInfo/orderList", "status", "11").size());
    }
}
