/*
 * Declares what a hot-sell presenter offers its screen: loading and paging the goods list, acting
 * on a tapped item, switching the sort, and managing filter values. Filter values can be set one
 * by one or all at once, cleared, and checked for changes, and a result returned from the filter
 * screen is handled separately for display.
 */
package com.milatec.store.ui.hot_sell;

import android.content.Intent;
import android.view.View;

import com.milatec.frame.ui.BasePresenter;

/**
 * T is the view type held by BasePresenter; the implementation uses HotSellView.
 */
public abstract class HotSellPresenter<T> extends BasePresenter<T> {

    /**
     * 获取商品目录id
     */
    abstract String getGoodsCateId();

    /**
     * 初始化数据
     */
    abstract void initData();

    /**
     * 加载数据
     */
    abstract void loadData();

    /**
     * 刷新数据
     */
    abstract void refreshData();

    /**
     * 商品功能
     */
    abstract void clickCommodity(int position, int function);

    /**
     * 切换排序
     */
    abstract void changeSynthesizeSort(String sort);

    /**
     * 点击分类
     */
    abstract void clickSort(View view, int type);

    /**
     * 更改筛选参数
     */
    abstract void setPriceMin(String priceMin);

    abstract void setPriceMax(String priceMax);

    abstract void setFilterAttr(String filterAttr);

    /**
     * 更改筛选参数(对请求参数赋值)
     */
    abstract void changeFilter(String priceMin, String priceMax, String filterAttr);

    /**
     * 处理筛选页返回的属性(页面上显示)
     */
    abstract void changeFilterParam(int requestCode, int resultCode, Intent data);

    /**
     * 重置筛选参数
     */
    abstract void clearFilterParam();

    /**
     * 筛选参数是否发生变化
     */
    abstract boolean isChangeFilterParam();

}
