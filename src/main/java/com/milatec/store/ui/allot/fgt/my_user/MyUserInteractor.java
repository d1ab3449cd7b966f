/*
 * Contract for the two distribution requests, new users and level rules. Both are keyed by member
 * id and report to one listener, which has a success method for each request and a shared onError.
 */
package com.milatec.store.ui.allot.fgt.my_user;

import com.milatec.store.bean.distribution.DistributeRulesBean;
import com.milatec.store.bean.distribution.MyNewDistributeUsersBean;

import java.util.List;

public interface MyUserInteractor {

    void newDistributeUsers(String mId, OnRequestFinishListener onRequestFinishListener);

    void distributeRules(String mId, OnRequestFinishListener onRequestFinishListener);

    interface OnRequestFinishListener{
        void onNewUserSucceed(MyNewDistributeUsersBean bean);

        void onRulesSucceed(List<DistributeRulesBean.ListBean> data);

        void onError(String content);

    }
}
