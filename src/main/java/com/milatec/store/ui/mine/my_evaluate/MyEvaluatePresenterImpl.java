/*
 * Holds the loaded comments, the current page number and the index of the comment waiting to be
 * deleted, and drives the view from the interactor's replies. For example, initEvaluate sets page
 * 1, and its reply replaces the list through onRefreshSucceed. Then loadEvaluate moves to page 2,
 * and its reply is appended through onLoadSucceed. If a later page fails, the page number goes
 * back by one. For a delete, clickItem stores the position, confirmDelete sends that comment's id,
 * and onDeleteSucceed removes it from the list.
 */
package com.milatec.store.ui.mine.my_evaluate;

import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.center.MyCommentsBean;
import com.milatec.store.config.DataSet;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluatePresenterImpl extends MyEvaluatePresenter<MyEvaluateView> implements
	MyEvaluateInteractor.OnRequestFinishedListener {
	private MyEvaluateInteractor interactor = new MyEvaluateInteractorImpl();
	/**
	 * The user id is read once, when the presenter is created.
	 */
	private String mId = DataSet.getInstance().getUser().getM_id();
	/**
	 * The same list object is kept across refreshes, which clear and refill it, and it is handed
	 * to the view each time.
	 */
	private List<MyCommentsBean.ListBean> comments;
	/**
	 * Position of the comment chosen for deletion; it is set by clickItem and reset to -1 after a
	 * successful delete.
	 */
	private int deleteItem;
	private int page = 1;

	@Override
	public void onRefreshSucceed(List<MyCommentsBean.ListBean> result) {
		view.refreshOrLoadFinish();
		if (ListUtils.isEmpty(comments))
			comments = new ArrayList<>();
		// A refresh replaces everything, so the old items are dropped even when the new page is
		// empty.
		comments.clear();
		if (ListUtils.isEmpty(result)) {
			view.nullView();
			return;
		}
		comments.addAll(result);
		view.changeEvaluate(comments);
	}

	@Override
	public void onLoadSucceed(List<MyCommentsBean.ListBean> result) {
		view.refreshOrLoadFinish();
		if (ListUtils.isEmpty(comments))
			comments = new ArrayList<>();
		// An empty later page leaves the current list and view unchanged.
		if (ListUtils.isEmpty(result))
			return;
		comments.addAll(result);
		view.changeEvaluate(comments);
	}

	@Override
	public void onDeleteSucceed(String message) {
		// Removes by index, so the list must not have been reloaded between clickItem and this
		// reply.
		comments.remove(deleteItem);
		deleteItem = -1;
		if (ListUtils.isEmpty(comments))
			view.nullView();
		else
			view.changeEvaluate(comments);
		view.showToast(message);
	}

	@Override
	public void onDeleteError(String message) {
		view.showToast(message);
	}

	@Override
	public void onError(String message) {
		view.showToast(message);
		// A failed load-more gives back its page so the next load-more asks for it again.
		if (page > 1)
			page--;
		// The empty view is shown only when no comments have been loaded.
		if (ListUtils.isEmpty(comments))
			view.nullView();
	}

	@Override
	void initEvaluate() {
		// Unlike refreshEvaluate, this also shows the progress indicator, because it is used for
		// the first load.
		view.showProgress();
		page = 1;
		interactor.requestEvaluate(mId, "" + page, this);
	}

	@Override
	void loadEvaluate() {
		// The page is advanced before the request; onError sets it back if the request fails.
		page++;
		interactor.requestEvaluate(mId, "" + page, this);
	}

	@Override
	void refreshEvaluate() {
		page = 1;
		interactor.requestEvaluate(mId, "" + page, this);
	}

	@Override
	void clickItem(View view, int position, int which) {
		// Only which 0 starts a delete, by remembering the position and asking the view for
		// confirmation; other values are ignored.
		if (which == 0) {
			deleteItem = position;
			this.view.showHint();
		}
	}

	@Override
	void confirmDelete() {
		// Uses the position stored by clickItem to find the comment's goods_comm_id.
		interactor.deleteEvaluate(mId, comments.get(deleteItem).getGoods_comm_id(), this);
	}
}
