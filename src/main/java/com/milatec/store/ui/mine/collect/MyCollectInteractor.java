package com.milatec.store.ui.mine.collect;

import com.milatec.store.bean.goods.GoodsListBean;

import java.util.List;

/**
 * 我的收藏业务逻辑接口
 */
public interface MyCollectInteractor {

    /**
     * 请求最新收藏，继而加载更多收藏
     *
     * @param mId       会员ID
     * @param p          页码
     * @param listenr   请求结束回调监听
     */
    void requestCollect(String mId, String p, OnRequestFinishedListener listenr);

    /**
     * Asks whether the goods have specs. The answer arrives in onFindSucceed.
     */
    void findGoodsAttr(String goodsId, OnRequestFinishedListener listener);

    /**
     * Amount and option values are all passed as strings.
     */
    void addToCart(String mId, String goodsId, String amount, String optionIds, String optionName, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        /**
         * 请求收藏成功
         *
         * @param goods 收藏商品
         */
        void onRefreshSucceed(List<GoodsListBean.ListBean> goods);

        /**
         * 加载收藏成功
         *
         * @param goods 收藏商品
         */
        void onLoadSucceed(List<GoodsListBean.ListBean> goods);

        /**
         * isSku is 1 when specs must be chosen before adding to cart.
         */
        void onFindSucceed(int isSku);

        void onAddSucceed(String message);

        /**
         * 请求收藏失败
         *
         * @param reason 失败原因
         */
        void onError(String reason);
    }
}
