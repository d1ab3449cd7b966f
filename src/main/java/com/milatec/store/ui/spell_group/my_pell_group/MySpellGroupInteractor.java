/*
 * Contract for loading one page of the user's groups and deleting a group, with every result sent
 * to one listener.
 */
package com.milatec.store.ui.spell_group.my_pell_group;

import com.milatec.store.bean.activity_group.MyGroupBean;

import java.util.List;

public interface MySpellGroupInteractor {

    interface OnRequestFinishedListener {

        void onRefreshSucceed(List<MyGroupBean.ListBean> groups);

        void onLoadSucceed(List<MyGroupBean.ListBean> groups);

        void onDelSucceed(String msg);

        void onError(String msg);
    }

    /**
     * page is a page number as text; the implementation sends "1" to onRefreshSucceed and other
     * pages to onLoadSucceed.
     */
    void requestMyGroup(String mId, String status, String page, OnRequestFinishedListener onRequestFinishedListener);

    void delGroup(String mId, String groupListId, OnRequestFinishedListener onRequestFinishedListener);
}
