/*
 * Operations the review screen asks of its presenter: first load, next page, refresh and header
 * clicks.
 */
package com.milatec.store.ui.commodity_evaluate;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class CommodityEvaluatePresenter<T> extends BasePresenter<T> {
    abstract void initData();

    abstract void loadData();

    abstract void refreshData();

    abstract void click(View v);
}
