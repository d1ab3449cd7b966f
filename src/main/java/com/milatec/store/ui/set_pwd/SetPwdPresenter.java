/*
 * Abstract presenter for the password screen, declaring its one submit action.
 */
package com.milatec.store.ui.set_pwd;

import com.milatec.frame.ui.BasePresenter;

public abstract class SetPwdPresenter<T> extends BasePresenter<T> {

    abstract void modifyPayPwd(String payPass, String rePayPass);
}
