package com.milatec.store;

import android.support.v4.app.Fragment;

import com.milatec.store.ui.classify.ClassifyMenuLeftFgt;
import com.milatec.store.ui.index.IndexFgt;
import com.milatec.store.ui.loading.SplashAty;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.mine.MineFgt;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * Job 1: the app starts from its launcher to the home tab filled from the server, and moves
 * between the tabs. Run alone, it is the README's start command: it prints what the home tab shows.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void launcherOpensHomeTabFilledFromServer() {
        SplashAty splash = launch(SplashAty.class);
        MainAty main = next(splash, MainAty.class);
        waitForText(main, "2-person group");
        System.out.println("== The screen the launcher reaches (MainAty, home tab) shows:\n" + screenText(main));
        assertTrue(shown(main, IndexFgt.class));

        click(main, R.id.main_tv_item1);
        assertTrue(shown(main, ClassifyMenuLeftFgt.class));
        click(main, R.id.main_tv_item3);
        assertTrue(shown(main, MineFgt.class));
        // The cart needs a login: the login screen opens and the tab stays.
        click(main, R.id.main_tv_item2);
        next(main, LoginAty.class);
        assertTrue(shown(main, MineFgt.class));
        // Back on another tab returns home.
        main.onBackPressed();
        idle();
        assertTrue(shown(main, IndexFgt.class));
    }

    private static boolean shown(MainAty main, Class<? extends Fragment> tab) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
