/*
 * Abstract presenter for the add-card screen, declaring the bind and bank-lookup actions that the
 * activity calls.
 */
package com.milatec.store.ui.mine.bank_cart.add;

import com.milatec.frame.ui.BasePresenter;

public abstract class AddBankCartPresentor<T> extends BasePresenter<T> {

    abstract void bindBankCart(String open_name, String account_number);

    abstract void getInfo(String account_number);
}
