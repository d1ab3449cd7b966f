/*
 * Opens the points screen from Mine as a logged-in user, then waits for the 800-point balance and
 * the Welcome bonus record, which is listed as +800 points.
 */
package com.milatec.store.ui.integral;

import com.milatec.store.R;
import com.milatec.store.ui.mine.MemberTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Points balance and records. */
public class MyIntegralTest extends MemberTestBase {

    @Test
    public void balanceAndRecords() {
        MyIntegralAty screen = fromMine(R.id.mine_linlay_my_integral, MyIntegralAty.class);
        waitForText(screen, "800 points");
        waitForText(screen, "Welcome bonus");
        assertTrue(screenText(screen).contains("+800 points"));
    }
}
