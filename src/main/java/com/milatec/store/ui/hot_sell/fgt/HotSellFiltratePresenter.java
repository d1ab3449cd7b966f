/*
 * Declares the four actions the filter fragment asks of its presenter: loading groups, handling
 * button clicks, opening a group and applying an edited group.
 */
package com.milatec.store.ui.hot_sell.fgt;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.store.bean.goods.FilterAttrListBean;

public abstract class HotSellFiltratePresenter<T> extends BasePresenter<T> {
    // 加载筛选项
    abstract void loadFilter();

    // 点击事件
    abstract void click(View v);

    // 点击筛选项
    abstract void clickFilter(View v, int position);

    // 更改筛选项
    abstract void changeFilterAttr(FilterAttrListBean.ListBean listBean);
}
