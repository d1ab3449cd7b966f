/*
 * Checks the cart tab against server data. Before each test, two goods go into member 1's cart
 * through the server: goods 2 once and goods 10 twice. cart() logs in and shows the tab, totals
 * waits for the total and freight texts, and cartNames reads the cart back from the server as
 * "[name,name]". Tests switch between checking rows and edit mode, where the same function button
 * deletes.
 */
package com.milatec.store.ui.cart;

import android.widget.TextView;

import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ShopperTestBase;
import com.milatec.store.ui.order.ConfirmOrderAty;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart tab with Glass Cup ×2 (19.90) and Striped T-shirt ×1 (49.00); free shipping from 99. */
@Config(qualifiers = "h2000dp")
public class CartTest extends ShopperTestBase {

    @Before
    public void fillCart() throws Exception {
        // By the quantities, goods 2 is the Striped T-shirt and goods 10 the Glass Cup.
        data("Cart/addToCart", "m_id", "1", "goods_id", "2", "quantity", "1");
        data("Cart/addToCart", "m_id", "1", "goods_id", "10", "quantity", "2");
    }

    private MainAty cart() {
        login();
        MainAty main = tab(R.id.main_tv_item2);
        // The recommended goods below the cart show the same names: wait for the cart's own rows.
        waitUntil(() -> main.findViewById(R.id.puy_commodity_iv_select) != null);
        return main;
    }

    private void totals(MainAty main, String total, String freight) {
        // Both texts are tested in one wait, so neither is asserted while the other still shows an
        // earlier state.
        waitUntil(() -> text(main, R.id.cart_tv_total).equals(total) && text(main, R.id.cart_tv_freight).equals(freight));
    }

    @Test
    public void selectingItemsShowsTotalAndFreight() {
        MainAty main = cart();
        assertEquals("Spend 99 or more for free shipping", text(main, R.id.cart_tv_hint));
        inRow(main, "Striped T-shirt", R.id.puy_commodity_iv_select).performClick();
        // The T-shirt alone is 49.00, below the 99 threshold, so freight is 10.00.
        totals(main, "¥49.00", "¥10.00");
        click(main, R.id.cart_tv_check_all);
        // 2 × 19.90 + 49.00 = 88.80 is still below 99, so freight stays 10.00.
        totals(main, "¥88.80", "¥10.00");
        assertTrue(main.findViewById(R.id.cart_tv_check_all).isSelected());
        inRow(main, "Glass Cup", R.id.puy_commodity_iv_select).performClick();
        // Unchecking the cup leaves 49.00 and must clear check-all.
        totals(main, "¥49.00", "¥10.00");
        assertFalse(main.findViewById(R.id.cart_tv_check_all).isSelected());
    }

    @Test
    public void changedQuantitiesAreSavedOnDone() throws Exception {
        MainAty main = cart();
        click(main, R.id.cart_tv_edit);
        assertEquals("Done", text(main, R.id.cart_tv_edit));
        // The cup goes from 2 to 3.
        inRow(main, "Glass Cup", R.id.edit_commodity_tv_add).performClick();
        idle();
        assertEquals("3", ((TextView) inRow(main, "Glass Cup", R.id.edit_commodity_tv_number)).getText().toString());
        inRow(main, "Striped T-shirt", R.id.edit_commodity_tv_subtract).performClick();
        // At quantity 1 the subtract is refused with a toast instead of reaching 0.
        assertEquals("Minimum quantity is 1", toast());
        click(main, R.id.cart_tv_edit);
        waitForText(main, "×3");
        // Leaving edit mode saves; the tab badge then counts 3 cups + 1 T-shirt = 4.
        waitUntil(() -> text(main, R.id.main_tv_count).equals("4"));
        // 3 × 19.90 + 49.00 reaches the free-shipping threshold.
        click(main, R.id.cart_tv_check_all);
        // 3 × 19.90 + 49.00 = 108.70.
        totals(main, "¥108.70", "¥0");
    }

    @Test
    public void deletingCheckedAndSoldOutItems() throws Exception {
        data("Cart/addToCart", "m_id", "1", "goods_id", "4", "quantity", "1");
        placeOrder("4", 12); // buys the last Oxford Shirts
        MainAty main = cart();
        // Out of stock while on sale: the row can only be removed.
        assertEquals("Unavailable", ((TextView) inRow(main, "Oxford Shirt", R.id.sold_out_commodity_tv_tag)).getText().toString());
        inRow(main, "Oxford Shirt", R.id.sold_out_commodity_iv_remove).performClick();
        waitUntil(() -> "Removed from cart".equals(toast()));
        click(main, R.id.cart_tv_edit);
        // In edit mode the function button deletes, and with nothing checked it only shows a
        // toast.
        click(main, R.id.cart_btn_function);
        assertEquals("Please select goods", toast());
        inRow(main, "Striped T-shirt", R.id.edit_commodity_iv_select).performClick();
        click(main, R.id.cart_btn_function);
        // Deleting the T-shirt leaves the two cups, so the server cart lists only Glass Cup and
        // the badge reads 2.
        waitUntil(() -> cartNames().equals("[Glass Cup]") && text(main, R.id.main_tv_count).equals("2"));
    }

    @Test
    public void checkoutOpensConfirmOrderWithTheCheckedItems() {
        MainAty main = cart();
        click(main, R.id.cart_btn_function);
        assertEquals("Please select goods", toast());
        // With nothing checked, checkout must not start any screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        inRow(main, "Glass Cup", R.id.puy_commodity_iv_select).performClick();
        click(main, R.id.cart_btn_function);
        ConfirmOrderAty confirm = next(main, ConfirmOrderAty.class);
        // 2 × 19.90 = 49.80.
        waitForText(confirm, "¥49.80");
        assertTrue(screenText(confirm).contains("Glass Cup"));
        assertFalse(screenText(confirm).contains("Striped T-shirt"));
    }

    private String cartNames() {
        StringBuilder names = new StringBuilder();
        // Commas go only between names, so an empty cart gives "[]".
        list("Cart/cartList").forEach(l -> names.append(names.length() == 0 ? "" : ",").append(field(l, "goods_name")));
        return "[" + names + "]";
    }
}
