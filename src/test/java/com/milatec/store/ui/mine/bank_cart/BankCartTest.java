/*
 * Drives the bank-card screen reached from the wallet. Cards are seeded through the server, one is
 * unbound with a left swipe on its row, and a new one is bound through the add screen. cards() is
 * the shared entry: it waits for the wallet balance and then for a bank name, so each test starts
 * on a loaded list. The tests then assert on toasts, on which card numbers remain on screen, and
 * on whether screens finish.
 */
package com.milatec.store.ui.mine.bank_cart;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.milatec.store.R;
import com.milatec.store.ui.mine.MemberTestBase;
import com.milatec.store.ui.mine.bank_cart.add.AddBankCartAty;
import com.milatec.store.ui.mine.my_wallet.MyWalletAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Bank cards, unbinding one and adding one. */
public class BankCartTest extends MemberTestBase {

    /**
     * Waiting for the wallet's "500.00" before the click makes sure the bank-card row is tapped
     * only after the wallet has loaded. The second wait holds until the card list has rows.
     */
    private BankCartAty cards() {
        MyWalletAty wallet = fromMine(R.id.mine_linlay_my_wallet, MyWalletAty.class);
        waitForText(wallet, "500.00");
        click(wallet, R.id.my_wallet_tv_bank_card);
        BankCartAty cards = next(wallet, BankCartAty.class);
        waitForText(cards, "China Merchants Bank");
        return cards;
    }

    /**
     * Fakes a horizontal drag across the vertical middle of the row. It goes down 10 px inside the
     * right edge, makes five moves of 60 px ten milliseconds apart, then lifts 300 px left of the
     * start. On a 1000 px wide list the finger goes from x=990 to x=690.
     */
    private static void swipeLeft(ListView list, View row) {
        float y = row.getTop() + row.getHeight() / 2f;
        float x = list.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x - step * 60, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x - 300, y, 0));
    }

    @Test
    public void swipeToUnbindTheCardOfThatRow() throws IOException {
        // Binds an extra card before the screen opens. The test expects it to be the list's third
        // child, index 2 below.
        post("Finance/bindWithdrawAccount", "m_id", "1", "account_type", "3", "account_number", "6222020000005555", "open_name", "Alice");
        BankCartAty cards = cards();
        waitForText(cards, "6222020000005555");
        ListView list = cards.findViewById(R.id.select_bank_card_stlrecv_cards);
        View row = list.getChildAt(2);
        // Opened from the wallet, a tap on a card picks nothing.
        list.performItemClick(row, 2, 0);
        assertFalse(cards.isFinishing());

        swipeLeft(list, row);
        ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(0).performClick();
        clickPopup(R.id.ppw_bank_cart_tv_confirm);
        // Waits for the list to reload without the new number. It then checks that another card is
        // still shown, so only the swiped row was removed.
        waitUntil(() -> !screenText(cards).contains("6222020000005555"));
        assertEquals("Bank card unbound", ShadowToast.getTextOfLatestToast());
        assertTrue(screenText(cards).contains("6225880000008888"));
    }

    @Test
    public void addCard() {
        BankCartAty cards = cards();
        click(cards, R.id.select_bank_card_tv_add);
        AddBankCartAty add = next(cards, AddBankCartAty.class);
        type(add, R.id.add_bank_cart_edt_name, "Alice");
        type(add, R.id.add_bank_cart_edt_code, "6217000000001234");
        // The bank name appears only after a valid number is typed. Waiting for it means confirm
        // is pressed once the bank is known; the next test covers the check that fires otherwise.
        waitForText(add, "China Construction Bank");
        click(add, R.id.add_bank_cart_fbtn_confirm);
        waitUntil(add::isFinishing);
        assertEquals("Bank card bound", ShadowToast.getTextOfLatestToast());
        // The add screen finishes with a result. That result has to be handed back to the card
        // list before the list reloads and shows the new number.
        returnResult(cards, add);
        waitForText(cards, "6217000000001234");
        assertTrue(screenText(cards).contains("6225880000008888"));
    }

    @Test
    public void addCardChecksBankThenName() {
        BankCartAty cards = cards();
        click(cards, R.id.select_bank_card_tv_add);
        AddBankCartAty add = next(cards, AddBankCartAty.class);
        // An eight-digit number is refused with the card-number message before the name is
        // checked, so the empty name does not decide this first toast.
        type(add, R.id.add_bank_cart_edt_code, "62170000");
        click(add, R.id.add_bank_cart_fbtn_confirm);
        assertEquals(app.getString(R.string.input_bank_right_cart_code), ShadowToast.getTextOfLatestToast());
        type(add, R.id.add_bank_cart_edt_code, "6217000000001234");
        waitForText(add, "China Construction Bank");
        click(add, R.id.add_bank_cart_fbtn_confirm);
        // With a valid number and bank but no name, the name message follows and the screen stays
        // open.
        assertEquals(app.getString(R.string.input_cardholder_name), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
