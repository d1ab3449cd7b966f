/*
 * Contract for loading one group's details by member id and group list id, with the bean or an
 * error message sent to a listener.
 */
package com.milatec.store.ui.spell_group.details;

import com.milatec.store.bean.activity_group.GroupDetailBean;

/**
 * Description : 拼团详情
 */

public interface SpellGroupDetailsInteracter {

    void groupDetail(String mId,String groupListId,final OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onGetDetailSucceed(GroupDetailBean data);

        void onError(String msg);
    }
}
