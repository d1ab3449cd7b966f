/*
 * Tests the wallet reached from Mine: balance and fund records, withdrawing to a bank card, and
 * the withdrawal record list. wallet() waits for the 500.00 balance. withdraw() opens the withdraw
 * screen and waits for its arrival note. pickCard() chooses a card on the bank-card screen and
 * returns it by hand. Withdrawal checks run card first, then amount, then balance, and a refused
 * withdrawal leaves the server balance at 500.00.
 */
package com.milatec.store.ui.mine.my_wallet;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.milatec.store.R;
import com.milatec.store.ui.mine.MemberTestBase;
import com.milatec.store.ui.mine.bank_cart.BankCartAty;
import com.milatec.store.ui.mine.withdraw_deposit.WithdrawDepositAty;
import com.milatec.store.ui.mine.withdraw_deposit.record.RecordAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet, withdrawing to a bank card, withdrawal records. */
public class WalletTest extends MemberTestBase {

    private MyWalletAty wallet() {
        MyWalletAty wallet = fromMine(R.id.mine_linlay_my_wallet, MyWalletAty.class);
        waitForText(wallet, "500.00");
        return wallet;
    }

    private WithdrawDepositAty withdraw(MyWalletAty wallet) {
        click(wallet, R.id.my_wallet_tv_withdraw);
        WithdrawDepositAty withdraw = next(wallet, WithdrawDepositAty.class);
        waitForText(withdraw, "Arrives within 1-3 working days");
        return withdraw;
    }

    private void pickCard(WithdrawDepositAty withdraw) {
        click(withdraw, R.id.withdraw_deposit_linlay_bank_card);
        BankCartAty cards = next(withdraw, BankCartAty.class);
        waitForText(cards, "China Merchants Bank");
        ListView list = cards.findViewById(R.id.select_bank_card_stlrecv_cards);
        // Opened from the withdraw screen, a tap picks the card at child 1 and finishes with a
        // result. returnResult carries it back, as the card number shown afterwards confirms.
        list.performItemClick(list.getChildAt(1), 1, 0);
        returnResult(withdraw, cards);
    }

    @Test
    public void balanceAndRecords() {
        MyWalletAty wallet = wallet();
        // The wallet lists a "+¥500.00" fund record labelled Recharge, and the fund details block
        // is visible.
        waitForText(wallet, "+¥500.00");
        assertTrue(screenText(wallet).contains("Recharge"));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.my_wallet_linlay_fund_details).getVisibility());
    }

    @Test
    public void withdrawToBankCard() {
        MyWalletAty wallet = wallet();
        WithdrawDepositAty withdraw = withdraw(wallet);
        assertTrue(screenText(withdraw).contains("Arrives within 1-3 working days"));
        assertTrue(screenText(withdraw).contains("1.00"));
        pickCard(withdraw);
        assertTrue(screenText(withdraw).contains("6225880000008888"));
        type(withdraw, R.id.withdraw_deposit_edt_input_sum, "100");
        click(withdraw, R.id.withdraw_deposit_fbtn_confirm);
        waitForToast("Withdrawal submitted, it arrives within 1-3 working days");
        // A successful withdrawal sets RESULT_OK on the withdraw screen.
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).getResultCode());

        // Back on the wallet, the balance and the records are reloaded.
        click(withdraw, R.id.withdraw_deposit_iv_back);
        returnResult(wallet, withdraw);
        // 500.00 less the 100 withdrawn gives 400.00, and a "-¥100.00" record appears.
        waitForText(wallet, "400.00");
        waitForText(wallet, "-¥100.00");
    }

    @Test
    public void withdrawChecksCardAmountAndBalance() throws IOException {
        WithdrawDepositAty withdraw = withdraw(wallet());
        type(withdraw, R.id.withdraw_deposit_edt_input_sum, "100");
        click(withdraw, R.id.withdraw_deposit_fbtn_confirm);
        // Without a card, the card message comes first even though the amount is valid.
        assertEquals(app.getString(R.string.select_bank_cart), ShadowToast.getTextOfLatestToast());
        pickCard(withdraw);
        type(withdraw, R.id.withdraw_deposit_edt_input_sum, "");
        click(withdraw, R.id.withdraw_deposit_fbtn_confirm);
        assertEquals(app.getString(R.string.input_withdraw_price), ShadowToast.getTextOfLatestToast());
        // A lone dot is refused with the same message as an empty amount.
        type(withdraw, R.id.withdraw_deposit_edt_input_sum, ".");
        click(withdraw, R.id.withdraw_deposit_fbtn_confirm);
        assertEquals(app.getString(R.string.input_withdraw_price), ShadowToast.getTextOfLatestToast());
        // 501 is more than the 500.00 balance, so it is refused with the limit message.
        type(withdraw, R.id.withdraw_deposit_edt_input_sum, "501");
        click(withdraw, R.id.withdraw_deposit_fbtn_confirm);
        assertEquals(app.getString(R.string.input_less_than_limit_price_of_price), ShadowToast.getTextOfLatestToast());
        // idle() runs pending work, so any request sent by the refused attempts reaches the server
        // before the balance is read back unchanged.
        idle();
        assertEquals("500.00", post("Center/getInfo", "m_id", "1").getAsJsonObject("data").get("balance").getAsString());
    }

    @Test
    public void withdrawalRecords() throws IOException {
        // Posts a withdrawal of 50 to account 1 first, so the record list has an entry naming the
        // bank and the card ending 8888.
        post("Finance/withdraw", "m_id", "1", "withdraw_account_id", "1", "amounts", "50");
        WithdrawDepositAty withdraw = withdraw(fromMine(R.id.mine_linlay_my_wallet, MyWalletAty.class));
        click(withdraw, R.id.withdraw_deposit_tv_record);
        RecordAty records = next(withdraw, RecordAty.class);
        waitForText(records, "Withdrawal to China Merchants Bank (8888)");
        assertTrue(screenText(records).contains("50.00"));
    }
}
