/*
 * Defines the requests the detail page's data layer serves, from loading the product and
 * description through cart and share data. Each request takes an OnRequestFinishedListener and
 * reports its outcome through one of that listener's callbacks, not through a return value.
 */
package com.milatec.store.ui.commodity_details;

import com.milatec.store.bean.cart.GetTotalQuantityBean;
import com.milatec.store.bean.center.GetShareContentBean;
import com.milatec.store.bean.goods.DetailCommInfoBean;
import com.milatec.store.bean.goods.DetailDescBean;
import com.milatec.store.bean.goods.GoodsDetailBean;

import java.util.List;

public interface CommodityDetailsInteractor {
    void loadCommodity(String userId, String goodsId, OnRequestFinishedListener onRequestFinishedListener);

    void loadDesc(String goodsId, OnRequestFinishedListener onRequestFinishedListener);

    void loadCommInfo(String goodsId, OnRequestFinishedListener onRequestFinishedListener);

    void doCollect(String userId, String collType, String goodsId, String isColl, OnRequestFinishedListener onRequestFinishedListener);

    void addToCart(String goodsId, String realGoodsCount, String goodsAttrs, String goodsAttrIds, String spec, OnRequestFinishedListener onRequestFinishedListener);

    void findGoodsAttr(String goodsId, OnRequestFinishedListener onRequestFinishedListener);

    void getSku(String attrId, String attrValue, OnRequestFinishedListener onRequestFinishedListener);

    void getTotalQuantity(String userId, OnRequestFinishedListener onRequestFinishedListener);

    void getShareContent(String userId, OnRequestFinishedListener onRequestFinishedListener);

    void getGoodsInfo(String userId, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * One listener receives the results of every request, so the implementer routes each callback
     * to the matching view update. Failures arrive as strings through onCommodityLoadError or
     * onError.
     */
    interface OnRequestFinishedListener {
        void onCommodityLoadError(String error);

        void onLoadCommoditySucceed(GoodsDetailBean goodsDetail);

        void onLoadDescSucceed(DetailDescBean descBean);

        void onLoadCommInfoSucceed(List<DetailCommInfoBean.CommentsBean> data);

        void onCollectSucceed();

        void onAddSucceed(String message);

        void onError(String error);

        /**
         * Reports a count of specifications for the goods instead of the attributes themselves.
         */
        void onFindGoodsAttr(int specCount);

        void onQuantitySucceed(GetTotalQuantityBean data);

        void onShareContentSucceed(GetShareContentBean shareContentBean);

        void onGetGoodsInfoSucceed(String attrId);
    }
}
