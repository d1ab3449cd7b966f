/*
 * Contract for fetching one page of a member's distribution users at a level, with results split
 * into first-page, later-page and error callbacks.
 */
package com.milatec.store.ui.allot.user;

import com.milatec.store.bean.distribution.MyDistributeUsersBean;

import java.util.List;

public interface UserInteractor {

    interface OnRequestFinishedListener {
        void onRefreshSucceed(List<MyDistributeUsersBean.ListBean> list);

        void onLoadSucceed(List<MyDistributeUsersBean.ListBean> list);

        void onError(String error);
    }

    void requestUser(String m_id, String level, String p, OnRequestFinishedListener onRequestFinishedListener);

}
