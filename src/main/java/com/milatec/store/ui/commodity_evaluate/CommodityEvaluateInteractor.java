/*
 * Contract for fetching one page of a product's reviews, with results reported as refresh, load or
 * an error message.
 */
package com.milatec.store.ui.commodity_evaluate;

import com.milatec.store.bean.goods.GoodsCommentsBean;

public interface CommodityEvaluateInteractor {
    void onRequestData(String goodsId, String isPic, String currentPage, OnRequestFinishedListener onRequestFinishedListener);

    interface OnRequestFinishedListener {
        void onRefreshSucceed(GoodsCommentsBean commentBean);

        void onLoadSucceed(GoodsCommentsBean commentBean);

        void onError(String msg);
    }
}
