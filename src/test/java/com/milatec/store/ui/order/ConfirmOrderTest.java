/*
 * Exercises order confirmation for member 1, reached through checkout(goodsId, quantity) from the
 * cart or through buy-now on a goods page. Tests first change server data with data(...). They
 * then watch the amounts on screen react to points, coupons, the chosen address and the quantity,
 * and finally read the created order back from the server. The address and coupon pickers hand
 * their choice back to the confirm screen through returnResult.
 */
package com.milatec.store.ui.order;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ShopperTestBase;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;
import com.milatec.store.ui.coupon.use_coupon.UseCouponAty;
import com.milatec.store.ui.mine.my_address.MyAddressAty;
import com.milatec.store.ui.pay.PayAty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Confirming orders (member 1 has 800 points, 100 to 1.00; free shipping from 99). */
public class ConfirmOrderTest extends ShopperTestBase {

    @Test
    public void submitsWithPointsPickedAddressAndRemark() throws Exception {
        // Adds a second address that is not the default, so the picker has one to choose besides 8
        // Park Road.
        data("Center/updAddress", "m_id", "1", "contacts", "Bob", "mobile", "13900000002", "province_id", "110000", "province_name", "Beijing",
                "city_id", "110100", "city_name", "Beijing", "district_id", "110105", "district_name", "Chaoyang",
                "address", "1 Lake Street", "is_default", "0");
        ConfirmOrderAty confirm = checkout("7", 1);
        waitForText(confirm, "8 Park Road");
        assertTrue(screenText(confirm).contains("¥159.00"));
        click(confirm, R.id.confirm_order_linlay_integral_discount);
        // 800 points at 100 per 1.00 give 8.00 off, so 159.00 becomes 151.00.
        waitForText(confirm, "¥151.00");
        assertTrue(screenText(confirm).contains("－¥8.00"));

        click(confirm, R.id.confirm_order_linlay_address);
        MyAddressAty addresses = next(confirm, MyAddressAty.class);
        waitForText(addresses, "1 Lake Street");
        inRow(addresses, "1 Lake Street", R.id.my_address_linlay_content).performClick();
        // Delivers the picker's result to the confirm screen; the address line then shows
        // province, city, district and street run together.
        returnResult(confirm, addresses);
        assertTrue(screenText(confirm).contains("BeijingBeijingChaoyang1 Lake Street"));

        type(confirm, R.id.confirm_order_tv_replenish, "Leave at the door");
        click(confirm, R.id.confirm_order_fbtn_pay);
        waitUntil(confirm::isFinishing);
        // Submitting closes the confirm screen and opens the cashier with the new order id, which
        // is then used to fetch the stored order.
        String orderId = next(confirm, PayAty.class).getIntent().getStringExtra("order_id");
        JsonElement order = data("OrderInfo/orderDetail", "m_id", "1", "order_id", orderId);
        assertEquals("Leave at the door", field(order, "remark"));
        assertEquals("1 Lake Street", field(order, "address"));
        assertEquals("151.00", field(order, "pay_amounts"));
        // Submitting from the cart empties it.
        assertEquals(0, list("Cart/cartList").size());
    }

    @Test
    public void noAddressStopsTheSubmitAndAFailedConfirmCloses() throws Exception {
        // Deleting the only address leaves the confirm screen without one, so submit must stop
        // with a toast and keep the screen open.
        data("Center/delAddress", "m_id", "1", "adr_id", "1");
        ConfirmOrderAty confirm = checkout("7", 1);
        waitForText(confirm, "¥159.00");
        assertTrue(confirm.findViewById(R.id.confirm_order_linlay_add_address).isShown());
        click(confirm, R.id.confirm_order_fbtn_pay);
        assertEquals("Please choose an address", toast());
        assertFalse(confirm.isFinishing());

        // The cart line is deleted elsewhere while this cart still shows it.
        MainAty main = tab(R.id.main_tv_item2);
        // Waits until the cart rows are bound before selecting all of them.
        waitUntil(() -> main.findViewById(R.id.puy_commodity_iv_select) != null);
        click(main, R.id.cart_tv_check_all);
        // Removes the cart line on the server after it was selected, so the confirm screen opened
        // next gets an error, closes itself and shows the error as a toast.
        data("Cart/delFromCart", "m_id", "1", "cart_ids", field(list("Cart/cartList").get(0), "cart_id"));
        click(main, R.id.cart_btn_function);
        ConfirmOrderAty stale = next(main, ConfirmOrderAty.class);
        waitUntil(stale::isFinishing);
        assertEquals("Cart item not found", toast());
    }

    @Test
    public void pickedCouponIsDeductedAndCanBeDropped() throws Exception {
        ConfirmOrderAty confirm = checkout("7", 1);
        waitForText(confirm, "¥159.00");
        click(confirm, R.id.confirm_order_tv_discount_coupon);
        UseCouponAty coupons = next(confirm, UseCouponAty.class);
        waitForText(coupons, "Home goods");
        assertTrue(screenText(coupons).contains("All goods"));
        // No coupon is chosen at first, so the no-use option starts selected.
        assertTrue(coupons.findViewById(R.id.use_coupon_tv_no_use).isSelected());
        rowOf(inRow(coupons, "Home goods", R.id.coupon_tv_price)).performClick();
        returnResult(confirm, coupons);
        // The Home goods coupon takes 20.00 off: 159.00 - 20.00 = 139.00.
        waitForText(confirm, "¥139.00");
        assertTrue(screenText(confirm).contains("－¥20.00"));

        click(confirm, R.id.confirm_order_tv_discount_coupon);
        coupons = next(confirm, UseCouponAty.class);
        assertFalse(coupons.findViewById(R.id.use_coupon_tv_no_use).isSelected());
        // Choosing no coupon hides the coupon line and brings the total back to 159.00.
        click(coupons, R.id.use_coupon_linlay_no_use);
        returnResult(confirm, coupons);
        waitUntil(() -> !confirm.findViewById(R.id.confirm_order_linlay_coupon_discount).isShown());
        assertEquals("¥159.00", text(confirm, R.id.confirm_order_tv_amount));
    }

    @Test
    public void buyNowQuantityStaysBetweenOneAndTheStock() throws Exception {
        login();
        CommodityDetailsAty goods = launch(CommodityDetailsAty.class, new Intent().putExtra("goods_id", "4"));
        waitForText(goods, "Oxford Shirt");
        click(goods, R.id.commodity_details_btn_buy);
        ConfirmOrderAty confirm = next(goods, ConfirmOrderAty.class);
        // Buy-now of one Oxford Shirt shows 119.00; waiting for that exact amount makes sure the
        // price has loaded before the quantity buttons are used.
        waitUntil(() -> text(confirm, R.id.confirm_order_tv_amount).equals("¥119.00"));
        // Subtracting at quantity 1 must leave it at 1.
        click(confirm, R.id.edit_commodity_tv_subtract);
        settle();
        assertEquals("1", text(confirm, R.id.edit_commodity_tv_number));
        // Each add must show the new number before the next tap; twelve units at 119.00 give
        // 1428.00.
        for (int quantity = 2; quantity <= 12; quantity++) {
            click(confirm, R.id.edit_commodity_tv_add);
            String shown = "" + quantity;
            waitUntil(() -> text(confirm, R.id.edit_commodity_tv_number).equals(shown));
        }
        assertEquals("¥1428.00", text(confirm, R.id.confirm_order_tv_amount));
        // At 12 the add button changes nothing, so 12 is the upper bound with this data.
        click(confirm, R.id.edit_commodity_tv_add);
        settle();
        assertEquals("12", text(confirm, R.id.edit_commodity_tv_number));
    }

}
