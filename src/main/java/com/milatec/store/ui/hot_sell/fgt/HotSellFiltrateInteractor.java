package com.milatec.store.ui.hot_sell.fgt;

import com.milatec.store.bean.goods.FilterAttrListBean;

import java.util.List;

/**
 * Fetches the filter attributes available for a goods category.
 */
public interface HotSellFiltrateInteractor {

    /**
     * 加载筛选项
     * @param goodsCateId 分类ID
     * @param filterAttr 已选属性列表
     * @param onRequestFinishedListener 请求完成回调
     */
    void loadFilter(String goodsCateId, String filterAttr, OnRequestFinishedListener onRequestFinishedListener);

    // 请求完成回调
    interface OnRequestFinishedListener {
        /**
         * Receives the server's list, which may be empty.
         */
        void onLoadSucceed(List<FilterAttrListBean.ListBean> listBeans);

        void onError(String msg);
    }
}
