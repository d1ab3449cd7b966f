/*
 * Declares the index screen's requests, each reporting back through the listener it is given. Home
 * data and seckill goods have separate success and error callbacks. The add-to-cart flow uses
 * onFindGoodsAttr and then onAddSucceed.
 */
package com.milatec.store.ui.index;

import com.milatec.store.bean.index.IndexBean;
import com.milatec.store.bean.seckill.GetNewlySeckillGoodsBean;

public interface IndexInteracter {

    void loadData(OnRequestFinishedListener listener);

    void loadSeckill(OnRequestFinishedListener listener);

    void findGoodsAttr(String goods_id, OnRequestFinishedListener listener);

    void addToCart(String good_id, String quantity, String goods_attr_ids, String goods_attr_desc, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onData(IndexBean bean);
        void onSeckill(GetNewlySeckillGoodsBean bean);
        /**
         * is_sku is the attribute flag of the goods; the presenter treats 1 as "has attributes".
         */
        void onFindGoodsAttr(int is_sku);
        void onAddSucceed(String msg);

        void onError(String msg);

        void onSeckillError(String msg);
    }

}
