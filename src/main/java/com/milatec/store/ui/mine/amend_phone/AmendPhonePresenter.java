/*
 * Abstract presenter for the two actions of the phone-change screen, each taking the raw text of
 * an input field.
 */
package com.milatec.store.ui.mine.amend_phone;

import com.milatec.frame.ui.BasePresenter;

public abstract class AmendPhonePresenter<T> extends BasePresenter<T> {
    abstract void sendVerify(String account);

    abstract void amendPhone(String verify);
}
