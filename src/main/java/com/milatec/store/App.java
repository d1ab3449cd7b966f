package com.milatec.store;

import android.app.Application;

import com.milatec.frame.config.Settings;
import com.milatec.store.config.DataSet;
import com.milatec.store.config.User;

import org.xutils.x;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        Settings.displayWidth = getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Stores the user so later screens, and later launches, see it.
     */
    public void setUserInfo(User user) {
        DataSet.getInstance().setUser(user);
    }
}
