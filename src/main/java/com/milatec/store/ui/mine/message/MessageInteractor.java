/*
 * Contract for fetching one page of a member's messages; the listener's callback tells whether the
 * page was a refresh or a further page.
 */
package com.milatec.store.ui.mine.message;

import com.milatec.store.bean.home_message.MsgListBean;

import java.util.List;

public interface MessageInteractor {

    void requestMessage(String mId, String p, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onLoadSucceed(List<MsgListBean.ListBean> list);

        void onRefreshSucceed(List<MsgListBean.ListBean> list);

        void onError(String message);
    }
}
