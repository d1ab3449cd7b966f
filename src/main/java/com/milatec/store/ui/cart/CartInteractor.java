/*
 * Declares the cart's server requests and the callback set that reports their outcome. Each
 * request takes a listener; success is reported through the callback matching that request, and
 * failure through onError with a message.
 */
package com.milatec.store.ui.cart;

import com.milatec.store.bean.cart.CartListBean;
import com.milatec.store.bean.cart.GetTotalAmountsBean;
import com.milatec.store.bean.goods.DetailRecommendsBean;

import java.util.List;

public interface CartInteractor {

    void cartList(String m_id, OnRequestFinishedListener listener);

    void updCart(String m_id, String data, OnRequestFinishedListener listener);

    void delFromCart(String m_id, String cart_ids, OnRequestFinishedListener listener);

    void getTotalAmounts(String m_id, String cart_ids, OnRequestFinishedListener listener);

    void addToCart(String m_id, String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, OnRequestFinishedListener listener);

    void findGoodsAttr(String goods_id, OnRequestFinishedListener listener);

    void detailRecommends(String goods_cate_id, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {

        void onCartListSucceed(CartListBean cartListBean);

        void onUpDateSucceed(String massage);

        void onDeleteSucceed(String massage);

        void onGetTotalAmountsSucceed(GetTotalAmountsBean getTotalAmountsBean);

        void onAddSucceed(String massage);

        /**
         * Receives only the is_sku value from the goods attribute lookup, not the full attribute
         * data.
         */
        void onFindGoodsAttr(int is_sku);

        void onRecommendsSucceed(List<DetailRecommendsBean.ListBean> listBeens);

        void onError(String errTxt);

    }

}
