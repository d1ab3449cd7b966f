/*
 * Presenter contract for the screen: request a code for an account, then check a typed code.
 */
package com.milatec.store.ui.mine.amend_phone.verify_phone;

import com.milatec.frame.ui.BasePresenter;

public abstract class VerifyPhonePresenter<T> extends BasePresenter<T> {
    abstract void sendVerify(String account);

    abstract void checkVerify(String account, String verify);
}
