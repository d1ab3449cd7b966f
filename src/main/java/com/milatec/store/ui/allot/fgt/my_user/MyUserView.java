/*
 * View contract for the users screen. It adds to BaseView methods for the level list, the user
 * count, the new-user strip or its empty state, the empty page, and opening an activity with
 * extras.
 */
package com.milatec.store.ui.allot.fgt.my_user;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.distribution.DistributeRulesBean;
import com.milatec.store.bean.distribution.MyNewDistributeUsersBean;

import java.util.List;

public interface MyUserView extends BaseView{
    void showLevel(List<DistributeRulesBean.ListBean> rules);

    void showCount(String count);

    void showNewUser(List<MyNewDistributeUsersBean.ListBean> newUsers);

    void showNotNewUser();

    void nullView();

    void startAty(Class clz, Bundle bundle);
}
