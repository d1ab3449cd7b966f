/*
 * Abstract presenter declaring the two package-private actions the activity calls: requesting a
 * code and submitting the reset.
 */
package com.milatec.store.ui.login.forget_pwd;

import com.milatec.frame.ui.BasePresenter;

public abstract class ForgetPwdPresenter<T> extends BasePresenter<T> {
    abstract void sendVerify(String account);

    abstract void findPass(String account, String verify, String pwd, String againPwd);
}
