/*
 * Declares the two actions the fragment asks of its presenter: loading the data and handling a
 * tapped rule row.
 */
package com.milatec.store.ui.allot.fgt.my_allot;

import com.milatec.frame.ui.BasePresenter;

public abstract class MyAllotPresenter<T> extends BasePresenter<T> {
    abstract void loadData();

    abstract void clickAllotLevel(int position);
}
