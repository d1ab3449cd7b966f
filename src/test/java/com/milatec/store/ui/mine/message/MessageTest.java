/*
 * Opens the message list from the home bell, as a member and as a guest. A member sees the seeded
 * messages and can open one to see its details and time, with no dialog left showing. A guest is
 * sent to login. Once the server's stored messages are emptied, the list shows its empty view
 * instead of the recycler.
 */
package com.milatec.store.ui.mine.message;

import android.view.View;

import com.milatec.store.BrowseTestBase;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.mine.message.details.MessageDetailsAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The message list from the home bell and a message's details. */
public class MessageTest extends BrowseTestBase {

    @Test
    public void bellOpensMessagesAndARowItsDetails() {
        login();
        MainAty main = home();
        click(main, R.id.index_iv_message);
        MessageAty list = next(main, MessageAty.class);
        waitForText(list, "Summer sale");
        assertTrue(screenText(list).contains("Welcome"));
        clickText(list, "Order shipped");
        MessageDetailsAty details = next(list, MessageDetailsAty.class);
        waitForText(details, "Your Striped T-shirt is on its way.");
        assertTrue(screenText(details).contains("2024-05-02 10:00"));
        // This passes when no dialog was created or the latest one is closed, so a dialog still
        // showing fails the test.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void guestGetsLoginAndAnEmptyListShowsTheEmptyView() throws Exception {
        MainAty main = home();
        click(main, R.id.index_iv_message);
        started(main, LoginAty.class);

        login();
        ((List<?>) state(state(server, "store"), "messages")).clear();
        MessageAty list = launch(MessageAty.class);
        waitUntil(() -> list.findViewById(R.id.message_relay_null).getVisibility() == View.VISIBLE);
        // The recycler is hidden while the empty view shows.
        assertEquals(View.GONE, list.findViewById(R.id.message_stlrview_content).getVisibility());
    }
}
