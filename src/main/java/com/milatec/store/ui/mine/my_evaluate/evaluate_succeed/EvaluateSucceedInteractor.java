/*
 * Contract for the request that fetches goods after an evaluation; results come back through the
 * listener as a goods list or an error message.
 */
package com.milatec.store.ui.mine.my_evaluate.evaluate_succeed;

import com.milatec.store.bean.order_info.CommentedJumpBean;

import java.util.List;

public interface EvaluateSucceedInteractor {
    interface OnRequestFinishedListener {
        void onJumpSucceed(List<CommentedJumpBean.ListBean> goods);
        void onError(String message);
    }

    /**
     * mId identifies the member and orderGoodsId the order line; both are sent to the server as
     * given.
     */
    void commentedJump(String mId, String orderGoodsId, OnRequestFinishedListener onRequestFinishedListener);
}
