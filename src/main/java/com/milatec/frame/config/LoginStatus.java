/*
 * Keeps one login flag under key "login" in private "login_status" preferences of the xUtils
 * application context; reads default to false, and writes go through apply, so they are
 * asynchronous.
 */
package com.milatec.frame.config;

import android.content.Context;
import android.content.SharedPreferences;

import org.xutils.x;

/**
 * The login flag, kept across restarts.
 */
public class LoginStatus {
    private static final String KEY_LOGIN = "login";

    public static boolean isLogin() {
        return prefs().getBoolean(KEY_LOGIN, false);
    }

    public static void setLogin(boolean login) {
        prefs().edit().putBoolean(KEY_LOGIN, login).apply();
    }

    private static SharedPreferences prefs() {
        return x.app().getSharedPreferences("login_status", Context.MODE_PRIVATE);
    }
}
