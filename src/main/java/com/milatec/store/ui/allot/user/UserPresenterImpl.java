/*
 * Presenter that pages through distribution users. It keeps the current page number p and one
 * accumulated list, and asks the interactor for page p. On each callback it resets or extends the
 * list, then pushes it to the view.
 */
package com.milatec.store.ui.allot.user;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.distribution.MyDistributeUsersBean;
import com.milatec.store.config.DataSet;

import java.util.ArrayList;
import java.util.List;

public class UserPresenterImpl extends UserPresenter<UserView> implements UserInteractor.OnRequestFinishedListener {

	private final String level;
	private final String mId;

	/**
	 * Pages start at 1: initUser and refreshUser reset p to 1, and loadUser raises it before
	 * sending the request.
	 */
	private int p = 1;

	private List<MyDistributeUsersBean.ListBean> users;

	private UserInteractor interactor;

	public UserPresenterImpl(String level) {
		this.level = level;
		mId = DataSet.getInstance().getUser().getM_id();

		interactor = new UserInteractorImpl();
	}

	@Override
	public void onRefreshSucceed(List<MyDistributeUsersBean.ListBean> list) {
		view.refreshOrLoadFinish();
		if (ListUtils.isEmpty(users)) {
			users = new ArrayList<>();
		}
		// A refresh clears the old rows first, so an empty first page leaves no rows and shows the
		// empty view.
		users.clear();
		if (ListUtils.isEmpty(list)) {
			view.nullView();
			return;
		}
		users.addAll(list);
		view.changeUser(users);
	}

	@Override
	public void onLoadSucceed(List<MyDistributeUsersBean.ListBean> list) {
		view.refreshOrLoadFinish();
		if (ListUtils.isEmpty(users)) {
			users = new ArrayList<>();
		}
		// An empty later page keeps the list and does not lower p: after an empty page 2, the next
		// load asks for page 3.
		if (ListUtils.isEmpty(list)) {
			return;
		}
		users.addAll(list);
		view.changeUser(users);
	}

	@Override
	public void onError(String message) {
		view.refreshOrLoadFinish();
		// A failed load-more gives its page back so the next load-more asks for it again.
		if (p > 1) {
			p--;
		}
		if (ListUtils.isEmpty(users)) {
			view.nullView();
		}
		view.showToast(message);
	}

	@Override
	void initUser() {
		view.showProgress();
		p = 1;
		interactor.requestUser(mId, level, "" + p, this);
	}

	@Override
	void refreshUser() {
		p = 1;
		interactor.requestUser(mId, level, "" + p, this);
	}

	@Override
	void loadUser() {
		p++;
		interactor.requestUser(mId, level, "" + p, this);
	}

}
