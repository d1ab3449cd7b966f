/*
 * Abstract presenter for the code screen, declaring the send and check actions its view triggers.
 */
package com.milatec.store.ui.set_pwd;

import com.milatec.frame.ui.BasePresenter;

public abstract class SetPwdCodePresenter<T> extends BasePresenter<T> {

    abstract void sendVerify(String mobile);

    abstract void checkVerify(String mobile, String verify);
}
