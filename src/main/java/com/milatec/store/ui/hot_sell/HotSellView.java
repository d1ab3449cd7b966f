/*
 * Declares what the hot-sell screen must provide to its presenter: empty and list states, the end
 * of a refresh or load, sort and filter panels, and the specification choice for an item.
 */
package com.milatec.store.ui.hot_sell;

import android.view.View;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.goods.FilterAttrListBean;
import com.milatec.store.bean.goods.GoodsListBean;

import java.util.List;

/**
 * @description 热销排行界面
 */
public interface HotSellView extends BaseView {

    /**
     * 查找商品属性成功
     */
    void showSpecification(String goodsId);

    /**
     * 无数据
     *
     * @param isNull true-无数据,false-有数据
     */
    void nullView(boolean isNull);

    /**
     * 更改数据
     */
    void changeData(List<GoodsListBean.ListBean> data);

    /**
     * 刷新或加载完成
     */
    void refreshOrLoadFinish();

    /**
     * 显示综合排序
     */
    void showSynthesizeSort(View view);


    /**
     * 显示筛选
     */
    void showFilter();

    /**
     * Receives the attribute the filter screen returned for request code 1.
     */
    void changeFilterAttr(FilterAttrListBean.ListBean bean);

}
