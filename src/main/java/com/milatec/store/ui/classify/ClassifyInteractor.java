/*
 * Contract for fetching the goods category tree; the result comes back through the nested success
 * and error callbacks.
 */
package com.milatec.store.ui.classify;

import com.milatec.store.bean.goods.GoodsCategoryListBean;

public interface ClassifyInteractor {
    void loadClassify(String mGoodsCateId, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onSucceed(GoodsCategoryListBean bean);
        void onError(String msg);
    }
}
