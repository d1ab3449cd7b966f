/*
 * Checks the Mine tab for a logged-in user: name, points, level, VIP level, balance and order
 * badges. The badges of order groups with no orders stay GONE, as does the login label. For a
 * guest, the login label shows and each login-gated entry opens LoginAty.
 */
package com.milatec.store.ui.mine;

import android.view.View;

import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ShellTestBase;
import com.milatec.store.ui.login.LoginAty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Mine page. */
public class MineTest extends ShellTestBase {

    @Test
    public void minePageShowsProfileSummaryAndOrderBadges() {
        login();
        MainAty main = tab(R.id.main_tv_item3);
        waitForText(main, "Alice");
        String text = screenText(main);
        // The VIP and currency checks build their text from string resources, so they follow the
        // resource text whatever it is.
        for (String shown : new String[]{"800", "Silver", string(R.string.vip) + "2", string(R.string.currency) + "500.00"}) {
            assertTrue(shown, text.contains(shown));
        }
        // Seeded orders: one to ship, one to receive, one completed; none to pay, no refund.
        assertEquals(View.GONE, main.findViewById(R.id.mine_tv_await_payment_number).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_tv_await_shipments_number).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_tv_await_receiving_number).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_tv_already_accomplish_number).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mine_tv_refund_number).getVisibility());
        // The login label is GONE when logged in and VISIBLE for a guest.
        assertEquals(View.GONE, main.findViewById(R.id.mine_tv_login).getVisibility());
    }

    @Test
    public void loggedOutEntriesOpenLogin() {
        MainAty main = tab(R.id.main_tv_item3);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_tv_login).getVisibility());
        // Each entry is tapped in turn, and next() must find a started LoginAty after every tap.
        for (int id : new int[]{R.id.mine_relay_personal, R.id.mine_tv_all_order, R.id.mine_linlay_my_wallet}) {
            click(main, id);
            next(main, LoginAty.class);
        }
    }
}
