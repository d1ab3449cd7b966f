/*
 * Contract for fetching one page of a special's goods and the special's detail, with the results
 * sent back through a listener.
 */
package com.milatec.store.ui.special;

import com.milatec.store.bean.goods.GoodsListBean;
import com.milatec.store.bean.goods.SpecialDetailBean;

import java.util.List;

public interface SpecialCommodityInteractor {
    void requestGoods(String speId, String p, OnRequestFinishedListener listener);

    /**
     * 获取详情
     */
    void loadDetail(String speId, OnRequestFinishedListener listener);

    /**
     * The goods results are split by page: page "1" goes to the refresh callback and later pages
     * go to the load callback.
     */
    interface OnRequestFinishedListener {
        void onRefreshGoodsSucceed(List<GoodsListBean.ListBean> goods);

        void onLoadGoodsSucceed(List<GoodsListBean.ListBean> goods);
        void onLoadDetailSucceed(SpecialDetailBean detailBean);

        void onError(String err);
    }
}
