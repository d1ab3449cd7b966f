/*
 * Network contract for fetching a page of the user's comments and deleting one comment. A single
 * listener receives all outcomes, with separate callbacks for the first page, later pages and the
 * delete.
 */
package com.milatec.store.ui.mine.my_evaluate;

import com.milatec.store.bean.center.MyCommentsBean;

import java.util.List;

public interface MyEvaluateInteractor {
	void requestEvaluate(String mId, String page, OnRequestFinishedListener onRequestFinishedListener);

	void deleteEvaluate(String mId, String goodsCommId, OnRequestFinishedListener onRequestFinishedListener);

	/**
	 * A fetch ends in exactly one of onRefreshSucceed, onLoadSucceed or onError, and a delete ends
	 * in onDeleteSucceed or onDeleteError.
	 */
	interface OnRequestFinishedListener {
		void onRefreshSucceed(List<MyCommentsBean.ListBean> result);

		void onLoadSucceed(List<MyCommentsBean.ListBean> result);

        void onDeleteSucceed(String message);

        void onDeleteError(String message);

		void onError(String message);
	}
}
