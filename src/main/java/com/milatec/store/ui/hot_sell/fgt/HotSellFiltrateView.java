/*
 * Calls the presenter makes on the filter panel: pushing attribute groups or their absence,
 * clearing prices, and reading prices and selected attributes.
 */
package com.milatec.store.ui.hot_sell.fgt;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.goods.FilterAttrListBean;

import java.util.List;

public interface HotSellFiltrateView extends BaseView {

    // 显示筛选项
    void showFilter(List<FilterAttrListBean.ListBean> listBeans);

    // 缺少筛选项
    void noFilter();

    // 移除价格筛选
    void clearPrice();

    // 获取最小价格
    String getMinPrice();

    // 获取最大价格
    String getMaxPrice();

    // 获取筛选属性
    List<String> getFilterAttr();
}
