/*
 * Tests the recharge screen opened from the logged-in member's wallet. One test picks a preset
 * amount and pays, then expects the unpaid refusal, no OK result and a server balance still at
 * 500.00. The other test checks the hint for a missing amount and the two-decimal filter on the
 * free amount field. Both tests start from recharge().
 */
package com.milatec.store.ui.recharge;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.milatec.store.R;
import com.milatec.store.ui.mine.MemberTestBase;
import com.milatec.store.ui.mine.my_wallet.MyWalletAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Recharging through the billing stand-in, which answers unpaid. */
public class RechargeTest extends MemberTestBase {

    /**
     * Goes from the Mine page to the wallet, waits for the 500.00 balance, then opens the recharge
     * screen. It returns only once the preset list holds exactly 4 rows, so callers can pick a row
     * by index.
     */
    private RechargeAty recharge() {
        MyWalletAty wallet = fromMine(R.id.mine_linlay_my_wallet, MyWalletAty.class);
        waitForText(wallet, "500.00");
        click(wallet, R.id.my_wallet_tv_recharge);
        RechargeAty recharge = next(wallet, RechargeAty.class);
        RecyclerView amounts = recharge.findViewById(R.id.recharge_btn_select_sum);
        waitUntil(() -> amounts.getAdapter().getItemCount() == 4);
        return recharge;
    }

    @Test
    public void rechargeWithWeChatStaysUnpaid() {
        RechargeAty recharge = recharge();
        RecyclerView amounts = recharge.findViewById(R.id.recharge_btn_select_sum);
        // Picks the second preset amount (index 1) by clicking its price view.
        row(amounts, 1).findViewById(R.id.recharge_tv_price).performClick();
        click(recharge, R.id.recharge_btn_recharge);
        waitForToast("The recharge has not been paid");
        // The screen must not report success to its caller while the recharge is unpaid.
        assertNotEquals(Activity.RESULT_OK, shadowOf(recharge).getResultCode());
        // The server's own record is checked: member 1's balance stays 500.00, so nothing was
        // credited.
        assertEquals("500.00", post("Center/getInfo", "m_id", "1").getAsJsonObject("data").get("balance").getAsString());
    }

    @Test
    public void amountIsNeededAndKeepsTwoDecimals() {
        RechargeAty recharge = recharge();
        // No amount has been picked or typed yet, so the empty-amount hint is expected.
        click(recharge, R.id.recharge_btn_recharge);
        assertEquals(app.getString(R.string.str_no_input_recharge_sum_hint), ShadowToast.getTextOfLatestToast());
        TextView amount = recharge.findViewById(R.id.recharge_edt_else_sum);
        // A third decimal is refused, so "12.345" is kept as "12.34".
        amount.setText("12.345");
        assertEquals("12.34", amount.getText().toString());
        // A leading decimal point is refused, so ".5" leaves the field empty.
        amount.setText(".5");
        assertEquals("", amount.getText().toString());
    }
}
