/*
 * Declares the four actions the search screen asks of its presenter: load keywords, search, clear
 * history and reload history.
 */
package com.milatec.store.ui.search;

import com.milatec.frame.ui.BasePresenter;

public abstract class SearchPresenter<T> extends BasePresenter<T> {

    abstract void initData();

    abstract void search(String keywords);

    abstract void clearHistory();

    abstract void refreshHistory();

}
