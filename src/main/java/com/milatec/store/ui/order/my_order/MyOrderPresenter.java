/*
 * Declares the presenter steps the order screen calls: pick the starting tab, load a tab, refresh,
 * load more, and handle a row action.
 */
package com.milatec.store.ui.order.my_order;

import com.milatec.frame.ui.BasePresenter;

public abstract class MyOrderPresenter<T> extends BasePresenter<T> {
    abstract void initStatus();

    abstract void initOrder(int index);

    abstract void refreshOrder();

    abstract void loadOrder();

    abstract void clickOrder(int listIndex, int clickIndex);
}
