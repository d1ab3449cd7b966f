/*
 * Robolectric tests of start-up, built on AppTestBase helpers: launch opens a screen, next waits
 * for the screen that one starts and opens it, and waitForText lets server replies arrive. The
 * tests walk the bottom tabs, check the exit prompt on back, and check the consent dialog together
 * with the flag ProjectCache stores. A tab counts as shown when a visible fragment of its class is
 * found.
 */
package com.milatec.store;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.milatec.store.config.ProjectCache;
import com.milatec.store.ui.classify.ClassifyMenuLeftFgt;
import com.milatec.store.ui.index.IndexFgt;
import com.milatec.store.ui.loading.SplashAty;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.mine.MineFgt;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app starts from its launcher to the home tab filled from the server, and moves
 * between the tabs. Run alone, it is the README's start command: it prints what the home tab shows.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void launcherOpensHomeTabFilledFromServer() {
        SplashAty splash = launch(SplashAty.class);
        MainAty main = next(splash, MainAty.class);
        // The text appears only once the home data has come back from the server and been handled.
        waitForText(main, "2-person group");
        System.out.println("== The screen the launcher reaches (MainAty, home tab) shows:\n" + screenText(main));
        assertTrue(shown(main, IndexFgt.class));

        click(main, R.id.main_tv_item1);
        assertTrue(shown(main, ClassifyMenuLeftFgt.class));
        click(main, R.id.main_tv_item3);
        assertTrue(shown(main, MineFgt.class));
        // The cart needs a login: the login screen opens and the tab stays.
        click(main, R.id.main_tv_item2);
        // next checks that the click started LoginAty; MainAty itself keeps its tab.
        next(main, LoginAty.class);
        assertTrue(shown(main, MineFgt.class));
        // Back on another tab returns home.
        main.onBackPressed();
        // Pending fragment work must run before the visible tab is checked.
        idle();
        assertTrue(shown(main, IndexFgt.class));
    }

    @Test
    public void backOnHomeAsksBeforeExit() {
        MainAty main = next(launch(SplashAty.class), MainAty.class);
        main.onBackPressed();
        // The exit prompt is the dialog shown most recently.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否退出？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button only closes the prompt; the positive one below finishes the screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    /** The consent dialog until confirmed; cancel exits. */
    @Test
    public void protocolsDialogOnFirstStart() {
        // This overrides the consent the base setup grants, so the dialog appears.
        ProjectCache.setConsentAgreement(false);
        MainAty main = next(launch(SplashAty.class), MainAty.class);
        protocols(main, R.id.protocols_tv_cancel);
        assertTrue(main.isFinishing());
        assertFalse(ProjectCache.isConsentAgreement());

        // Cancelling stored nothing, so a new start shows the dialog again.
        main = next(launch(SplashAty.class), MainAty.class);
        protocols(main, R.id.protocols_tv_confirm);
        assertFalse(main.isFinishing());
        assertTrue(ProjectCache.isConsentAgreement());
        // After confirming, a later start shows no fragment tagged "protocols".
        assertNull(next(launch(SplashAty.class), MainAty.class).getSupportFragmentManager().findFragmentByTag("protocols"));
    }

    private void protocols(MainAty main, int button) {
        // If no fragment has that tag, the lookup gives null and the test fails here.
        Dialog dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("protocols")).getDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    private static boolean shown(MainAty main, Class<? extends Fragment> tab) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Tabs not on screen can stay in the fragment manager, so only a visible instance
            // counts.
            if (tab.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
