/*
 * Checks the distribution screen reached from the Mine tab against the server's seeded data.
 * allotTab opens the screen and switches tabs by the child's position in the menu: 0 shows the
 * invite code, 1 my users and 2 my commission. Each test then waits for text loaded from the
 * server and opens a user list from a row.
 */
package com.milatec.store.ui.allot;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.milatec.store.R;
import com.milatec.store.ui.allot.allot_rule.AllotRuleAty;
import com.milatec.store.ui.allot.user.UserAty;
import com.milatec.store.ui.mine.MemberTestBase;

import org.junit.Test;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Distribution, invite code and rules, my users, my commission. */
public class MyAllotTest extends MemberTestBase {

    /**
     * index is the menu child's position, not a view id, so reordering the menu changes which tab
     * each test sees.
     */
    private MyAllotAty allotTab(int index) {
        MyAllotAty screen = fromMine(R.id.mine_linlay_my_allot, MyAllotAty.class);
        ((ViewGroup) screen.findViewById(R.id.my_allot_linlay_menu)).getChildAt(index).performClick();
        // Lets the click and the tab switch be processed before the caller reads the screen.
        idle();
        return screen;
    }

    private RecyclerView list(MyAllotAty screen, int id) {
        // The inner RecyclerView is returned so that row(list, n) can pick rows by adapter
        // position.
        return ((SwipeToLoadRecyclerView) screen.findViewById(id)).getRecyclerView();
    }

    @Test
    public void inviteCodeQrCodeAndRules() {
        MyAllotAty screen = allotTab(0);
        waitForText(screen, "(M1)");
        ImageView code = screen.findViewById(R.id.invite_code_iv_code);
        // The cast fails unless the code image is a bitmap drawable, so this checks that a QR
        // bitmap was really set.
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
        click(screen, R.id.invite_code_iv_code);
        // Tapping the small code opens a popup holding a larger copy of it.
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        ImageView large = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.code_iv_image);
        assertNotNull(((BitmapDrawable) large.getDrawable()).getBitmap());

        click(screen, R.id.invite_code_tv_blueness);
        AllotRuleAty rules = next(screen, AllotRuleAty.class);
        WebView page = rules.findViewById(R.id.allot_rule_wview_content);
        // The rules page is loaded as data with a base URL, and it arrives after the request
        // returns, so the test waits for it.
        waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Earn 5%"));
    }

    @Test
    public void myUsersByLevel() {
        MyAllotAty screen = allotTab(1);
        waitForText(screen, "2 people");
        waitForText(screen, "Level 2 users");
        assertFalse(screenText(screen).contains("No new users yet"));
        // Row 1 of the users list opens the level-1 list, as its title confirms.
        row(list(screen, R.id.my_user_stlrview_content), 1).performClick();
        UserAty users = next(screen, UserAty.class);
        assertEquals("Level 1 users", users.getTitle().toString());
        waitForText(users, "Bob");
        assertFalse(screenText(users).contains("8.50"));
    }

    @Test
    public void myCommissionAndLevels() {
        MyAllotAty screen = allotTab(2);
        waitForText(screen, "12.50");
        waitForText(screen, "Level 2 users");
        // Row 2 of the commission list opens a user list whose entries show points.
        row(list(screen, R.id.my_allot_stlrview_content), 2).performClick();
        UserAty users = next(screen, UserAty.class);
        waitForText(users, "Carol");
        assertTrue(screenText(users).contains("4.00 points"));
    }
}
