package com.milatec.store.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.xutils.x;

/**
 * The stored user, kept across restarts. getUser() gives an empty User when none is stored.
 */
public class DataSet {
    private static final String KEY_USER = "user";
    private static final DataSet instance = new DataSet();

    public static DataSet getInstance() {
        return instance;
    }

    /**
     * A fresh copy of the stored user; store changes back through setUser.
     */
    public User getUser() {
        User user = new Gson().fromJson(prefs().getString(KEY_USER, "{}"), User.class);
        return user == null ? new User() : user;
    }

    public void setUser(User user) {
        prefs().edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    private static SharedPreferences prefs() {
        return x.app().getSharedPreferences("data_set", Context.MODE_PRIVATE);
    }
}
