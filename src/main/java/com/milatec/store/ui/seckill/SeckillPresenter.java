/*
 * Declares the actions the flash-sale screen passes to its presenter: initial load, goods refresh
 * and paging, session reload, and taps on sessions and goods.
 */
package com.milatec.store.ui.seckill;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class SeckillPresenter<T> extends BasePresenter<T> {
    abstract void initData();

    abstract void refreshData();

    abstract void loadData();

    abstract void refreshSession();

    abstract void clickSession(View view, int position);

    abstract void clickCommodity(View view, int goodPosition, int type);
}
