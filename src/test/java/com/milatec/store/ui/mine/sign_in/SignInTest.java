/*
 * Checks the daily sign-in screen against the test server. The first tap signs in and marks both
 * the button and the first of seven day cells. A second tap on the same day sends nothing and adds
 * no record.
 */
package com.milatec.store.ui.mine.sign_in;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.milatec.store.R;
import com.milatec.store.ui.mine.MemberTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The daily sign-in calendar. */
public class SignInTest extends MemberTestBase {

    @Test
    public void signInOncePerDay() throws IOException {
        SignInAty screen = fromMine(R.id.mine_linlay_sign_in, SignInAty.class);
        RecyclerView days = screen.findViewById(R.id.sign_in_mrview_day);
        // The day list is filled from the server, so the test waits for all seven cells before
        // reading them.
        waitUntil(() -> days.getAdapter().getItemCount() == 7);
        View button = screen.findViewById(R.id.sign_in_iv_sign_in);
        assertFalse(button.isSelected());
        // Before signing in, neither the button nor the first day's points icon is selected.
        assertFalse(row(days, 0).findViewById(R.id.sign_in_iv_integral1).isSelected());

        button.performClick();
        waitForText(screen, "Sign-in reward");
        assertTrue(button.isSelected());
        assertTrue(row(days, 0).findViewById(R.id.sign_in_iv_integral1).isSelected());
        // Only the first day's icon becomes selected; the next day stays unmarked.
        assertFalse(row(days, 1).findViewById(R.id.sign_in_iv_integral1).isSelected());
        assertTrue(screenText(screen).contains("+5 points"));

        // Signed today: a second tap sends nothing.
        ShadowToast.reset();
        button.performClick();
        idle();
        // The repeat tap shows no toast, and the server still holds a single sign-in record for
        // member 1.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(1, post("Center/signRecords", "m_id", "1").getAsJsonObject("data").getAsJsonArray("list").size());
    }
}
