/*
 * Walks the my-orders screen through its tabs, with three extra orders placed and one of them
 * cancelled before login. Row buttons are found by the goods name in the row. Each action is
 * checked by a toast and, where it matters, by the order status stored on the server. The tab ids
 * used here are classify0 for all orders, classify1 for the tab holding unpaid orders and
 * classify3 for the tab whose rows offer Confirm receipt.
 */
package com.milatec.store.ui.order.my_order;

import android.content.Intent;

import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ShopperTestBase;
import com.milatec.store.ui.order.order_details.OrderDetailsAty;
import com.milatec.store.ui.pay.PayAty;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My orders by tab. Seeded: Striped T-shirt shipped, Linen Shirt completed, Glass Cup paid;
 * added here: Canvas Shoes and Chef Knife unpaid, Thermos Bottle cancelled.
 */
@Config(qualifiers = "h2000dp")
public class MyOrderTest extends ShopperTestBase {

    @Test
    public void tabsListOrdersAndRowActionsChangeThem() throws Exception {
        // placeOrder returns each new order id; the thermos order is cancelled on the server so
        // the all tab has a cancelled row to delete later.
        String shoes = placeOrder("6", 1), knife = placeOrder("9", 1), thermos = placeOrder("12", 1);
        data("OrderInfo/cancelOrder", "m_id", "1", "order_id", thermos);
        login();
        MainAty main = tab(R.id.main_tv_item3);
        click(main, R.id.mine_tv_all_order);
        MyOrderAty orders = next(main, MyOrderAty.class);
        waitForText(orders, "Linen Shirt");
        // The tall-screen qualifier and settle() let all five rows be laid out, so screenText sees
        // every name.
        settle();
        assertTrue(orders.findViewById(R.id.my_order_tv_classify0).isSelected());
        for (String name : new String[]{"Linen Shirt", "Glass Cup", "Canvas Shoes", "Chef Knife", "Thermos Bottle"}) {
            assertTrue(name, screenText(orders).contains(name));
        }

        click(orders, R.id.my_order_tv_classify1);
        waitUntil(() -> !screenText(orders).contains("Linen Shirt"));
        assertTrue(screenText(orders).contains("Chef Knife"));
        inRow(orders, "Chef Knife", R.id.my_order_fbtn_function).performClick();
        // The pay button of an unpaid row starts the cashier with that order's id.
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(PayAty.class.getName(), pay.getComponent().getClassName());
        assertEquals(knife, pay.getStringExtra("order_id"));
        inRow(orders, "Canvas Shoes", R.id.my_order_btn_cancel).performClick();
        waitUntil(() -> !screenText(orders).contains("Canvas Shoes"));
        assertEquals("Order cancelled", toast());
        // Cancelling removes the row from the unpaid tab and sets the stored status to 11.
        assertEquals("11", status(shoes));

        click(orders, R.id.my_order_tv_classify3);
        waitForText(orders, "Confirm receipt");
        inRow(orders, "Striped T-shirt", R.id.my_order_fbtn_function).performClick();
        // Confirming the only order in this tab leaves it empty, so its empty view appears.
        waitUntil(() -> orders.findViewById(R.id.my_order_linlay_null).isShown());
        assertEquals("Receipt confirmed", toast());

        click(orders, R.id.my_order_tv_classify0);
        waitForText(orders, "Delete order");
        inRow(orders, "Thermos Bottle", R.id.my_order_fbtn_function).performClick();
        waitUntil(() -> !screenText(orders).contains("Thermos Bottle"));
        assertEquals("Order deleted", toast());

        rowOf(inRow(orders, "Glass Cup", R.id.my_order_tv_status)).performClick();
        OrderDetailsAty details = next(orders, OrderDetailsAty.class);
        waitForText(details, "Awaiting shipment");
        // A paid order awaiting shipment offers no cancel.
        assertFalse(details.findViewById(R.id.order_details_tv_cancel_order).isShown());
    }
}
