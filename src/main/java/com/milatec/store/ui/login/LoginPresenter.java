/*
 * Declares the two login actions a presenter offers to LoginAty.
 */
package com.milatec.store.ui.login;

import com.milatec.frame.ui.BasePresenter;

public abstract class LoginPresenter<T> extends BasePresenter<T> {

    abstract void login(String phone, String password);

    abstract void threeSidesLogin(String openId, String type);
}
