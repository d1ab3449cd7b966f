/*
 * Tests the cashier reached by submitting a cart order: paying member 1's order from the balance
 * with the pay password, and the branches that stop short of payment. cashier() runs checkout and
 * submit and waits until the 500.00 balance shows, so every test starts with the pay info loaded.
 * Password entry goes through the latest dialog, and the recharge and set-password offers through
 * the latest popup window, both reached through Robolectric shadows. status() reads the order's
 * stored status to show that an attempt did not pay.
 */
package com.milatec.store.ui.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.milatec.frame.config.Settings;
import com.milatec.store.R;
import com.milatec.store.ShopperTestBase;
import com.milatec.store.config.DataSet;
import com.milatec.store.config.User;
import com.milatec.store.ui.order.ConfirmOrderAty;
import com.milatec.store.ui.order.order_details.OrderDetailsAty;
import com.milatec.store.ui.recharge.RechargeAty;
import com.milatec.store.ui.set_pwd.SetPwdCodeAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cashier after submitting a cart order (member 1: balance 500.00, pay password 123456). */
public class PayTest extends ShopperTestBase {

    /**
     * Submits the order from the confirm screen once 8 Park Road is shown, then waits for the
     * cashier to show the balance.
     */
    private PayAty cashier(String goodsId, int quantity) {
        ConfirmOrderAty confirm = checkout(goodsId, quantity);
        waitForText(confirm, "8 Park Road");
        click(confirm, R.id.confirm_order_fbtn_pay);
        waitUntil(confirm::isFinishing);
        PayAty pay = next(confirm, PayAty.class);
        waitForText(pay, "¥500.00");
        return pay;
    }

    private String status(PayAty pay) {
        return field(data("OrderInfo/orderDetail", "m_id", "1", "order_id", pay.getIntent().getStringExtra("order_id")), "status");
    }

    /** Types into the password pad the cashier opened. */
    private static void typePayPassword(String password) {
        // The pad must be the latest dialog and carry its title text before the password is
        // written into its first EditText.
        Dialog pad = ShadowDialog.getLatestDialog();
        assertTrue(texts(pad.getWindow().getDecorView(), new StringBuilder()).indexOf("Enter payment password") >= 0);
        input(pad.getWindow().getDecorView()).setText(password);
    }

    /**
     * Searches depth-first for the first EditText under view and returns null if there is none;
     * the instanceof check in the loop condition keeps leaf views from being cast.
     */
    private static EditText input(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = input(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tapInPopup(Activity activity, int id) {
        // Takes the latest popup window shown in the app, asserts it is on screen, and taps the
        // view with this id inside it.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(id).performClick();
    }

    @Test
    public void paysWithTheBalanceAfterAWrongPassword() throws Exception {
        PayAty pay = cashier("7", 1);
        assertTrue(screenText(pay).contains("¥159.00"));
        // Balance is the selected method by default.
        assertTrue(pay.findViewById(R.id.pay_tv_balance).isSelected());
        click(pay, R.id.pay_btn_payment);
        typePayPassword("111111");
        // A wrong password gives a toast and keeps the cashier open, so the same order can be paid
        // again.
        waitUntil(() -> "Wrong payment password".equals(toast()));
        assertFalse(pay.isFinishing());

        click(pay, R.id.pay_btn_payment);
        typePayPassword("123456");
        waitUntil(pay::isFinishing);
        assertEquals("Payment successful", toast());
        // A successful payment closes the cashier and opens the order details, now awaiting
        // shipment and paid by balance.
        OrderDetailsAty details = next(pay, OrderDetailsAty.class);
        waitForText(details, "Awaiting shipment");
        assertTrue(screenText(details).contains("Balance"));
    }

    @Test
    public void shortBalanceOffersRechargeAndNoPayPasswordOffersSettingOne() throws Exception {
        // Four units at 159.00 make 636.00, more than the 500.00 balance, so paying offers a
        // recharge popup.
        PayAty pay = cashier("7", 4);
        click(pay, R.id.pay_btn_payment);
        tapInPopup(pay, R.id.pay_balance_tv_recharge);
        assertEquals(RechargeAty.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        User user = DataSet.getInstance().getUser();
        // Marking the user as having no pay password makes the next pay tap offer to set one; the
        // order stays at status 1.
        user.setIs_pay_pass("0");
        app.setUserInfo(user);
        click(pay, R.id.pay_btn_payment);
        tapInPopup(pay, R.id.pay_pwd_tv_confirm);
        assertEquals(SetPwdCodeAty.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", status(pay));
    }

    @Test
    public void alipayAndWeChatOnlySayTheyAreNotSupported() throws Exception {
        PayAty pay = cashier("10", 1);
        click(pay, R.id.pay_tv_ali);
        click(pay, R.id.pay_btn_payment);
        assertEquals("This payment method is not supported", toast());
        click(pay, R.id.pay_tv_wechat);
        // Picking WeChat deselects the balance method.
        assertFalse(pay.findViewById(R.id.pay_tv_balance).isSelected());
        // Resetting the toasts makes the second check read a new toast, not the first one.
        ShadowToast.reset();
        click(pay, R.id.pay_btn_payment);
        assertEquals("This payment method is not supported", toast());
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("1", status(pay));
    }

    @Test
    public void payInfoThatFailedToLoadIsAskedForAgainOnPay() throws Exception {
        Intent order = cashier("10", 1).getIntent();
        // Pointing the server URL at a path below the base makes the cashier's pay info request
        // fail when it launches, so no balance is shown.
        Settings.serverUrl = server.baseUrl() + "down/";
        PayAty pay = launch(PayAty.class, order);
        waitUntil(() -> true);
        assertFalse(screenText(pay).contains("¥500.00"));
        // With the URL restored, tapping pay asks for the pay info again and the balance appears.
        Settings.serverUrl = server.baseUrl();
        click(pay, R.id.pay_btn_payment);
        waitForText(pay, "¥500.00");
    }
}
