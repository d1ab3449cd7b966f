/*
 * Actions the bank card screen forwards to its presenter. TYPE_ITEM and TYPE_DELETE tell clickItem
 * whether a row was tapped or its swipe delete item was chosen.
 */
package com.milatec.store.ui.mine.bank_cart;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class BankCartPresenter<T> extends BasePresenter<T> {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_DELETE = 1;

    abstract void requestBankCart();

    abstract void clickItem(int position, int type);

    abstract void click(View view);

    abstract void confirmDelete();

}
