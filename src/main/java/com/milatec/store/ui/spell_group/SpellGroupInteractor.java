/*
 * Contract for fetching pages of goods and the advert list. Results come back through one
 * OnRequestFinishedListener, where goods results are split into refresh and load-more callbacks
 * and failures arrive as a message string.
 */
package com.milatec.store.ui.spell_group;

import com.milatec.store.bean.activity_group.GetAdBean;
import com.milatec.store.bean.activity_group.GoodsListBean;

import java.util.List;

public interface SpellGroupInteractor {

    void onRequestGoods(String goodsCateId, String page, OnRequestFinishedListener listener);

    void onLoadAdvert(OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {

        void onRefreshGoodsSucceed(List<GoodsListBean.ListBean> lists);

        void onLoadGoodsSucceed(List<GoodsListBean.ListBean> lists);

        void onLoadAdSucceed(List<GetAdBean.ListBean> lists);

        void onError(String error);
    }


}
