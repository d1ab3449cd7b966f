/*
 * Declares the hot-sell network operations: a filtered, sorted and paged goods list query, adding
 * an item to the cart, and checking a goods item's attributes. Results come back through the
 * nested listener, which has separate callbacks for first-page and later-page lists, errors,
 * completion, a cart add and the attribute check.
 */
package com.milatec.store.ui.hot_sell;

import com.milatec.store.bean.goods.GoodsListBean;

import java.util.List;

public interface HotSellInteractor {

    void requestData(String goods_cate_id, String keywords, String brand_id, String price_min,
                     String price_max, String is_discount, String is_full2cut, String is_freight2free,
                     String filter_attr, String sort, String page, HotSellInteractor.OnRequestFinishedListener listener);

    void addCart(String m_id, String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc,
                 HotSellInteractor.OnRequestFinishedListener listener);

    void findGoodsAttr(final String goods_id, final HotSellInteractor.OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {

        void onRefreshSucceed(List<GoodsListBean.ListBean> data);

        void onLoadSucceed(List<GoodsListBean.ListBean> data);

        void onError(String message);

        void onFinish();

        void onAddSucceed(String message);

        /**
         * is_sku is the flag from the attribute lookup; the presenter treats 1 as needing
         * specifications chosen before adding to the cart.
         */
        void onFindGoodsAttr(int is_sku);
    }
}
