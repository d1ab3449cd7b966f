/*
 * Declares, as package-private abstract methods, the operations CartFgt invokes on its presenter:
 * loading and refreshing the cart, per-row actions addressed by adapter position, select-all,
 * edit-mode switching, and the delete and clearing actions.
 */
package com.milatec.store.ui.cart;

import com.milatec.frame.ui.BasePresenter;

public abstract class CartPresenter<T> extends BasePresenter<T> {
    abstract void initCart();

    abstract void refreshCart();

    abstract void cartGoodDetails(int position);

    abstract void addOrSubtractGoods(int position, int quantity);

    abstract void setSelect(int position, boolean isSelect);

    abstract void removeSoldOutGood(int position);

    abstract void allChoice(boolean check);

    abstract void refreshAllCheckStatus();

    abstract void addCart(int position);

    abstract void recommendGoodDetails(int position);

    abstract void editOrSucceed(boolean edit);

    abstract void clearing();

    abstract void delete();
}
