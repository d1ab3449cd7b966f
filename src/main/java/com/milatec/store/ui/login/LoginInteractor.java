/*
 * Declares the two login requests and the callback that reports each one's user or error message
 * to its caller.
 */
package com.milatec.store.ui.login;

import com.milatec.store.config.User;

public interface LoginInteractor { 
    /**
     * The two success methods are kept apart, so a caller can handle password and third-party
     * logins differently.
     */
    interface OnRequestFinishedListener {
        void onLoginSucceed(User userInfo); 
        void onThreeSidesLoginSucceed(User userInfo);
        void onError(String error); 
    }
    void login(String phone, String password, OnRequestFinishedListener listener);

    void threeSidesLogin(String openId, String platform, OnRequestFinishedListener listener);
}
