/*
 * Adds to the base view the two results the login presenter delivers to its screen.
 */
package com.milatec.store.ui.login;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.config.User;

public interface LoginView extends BaseView {
    void loginSucceed(User userInfo);

    void startAty(Class aty, Bundle bundle);
}
