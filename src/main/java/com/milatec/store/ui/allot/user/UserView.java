package com.milatec.store.ui.allot.user;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.distribution.MyDistributeUsersBean;

import java.util.List;

/**
 * Callbacks the presenter uses to show users, stop the refresh and load spinners, and show the
 * empty state.
 */
public interface UserView extends BaseView {

	void changeUser(List<MyDistributeUsersBean.ListBean> beans);

	void refreshOrLoadFinish();

	void nullView();
}
