/*
 * Abstract presenter declaring the two actions the register screen asks for: code request and
 * registration.
 */
package com.milatec.store.ui.login.register;

import com.milatec.frame.ui.BasePresenter;

public abstract class RegisterPresenter<T> extends BasePresenter<T> {

    abstract void register(String account, String password, String confirm, String verify);

    abstract void getVerify(String account);
}
