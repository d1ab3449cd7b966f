/*
 * Sends the comment list and delete requests as POSTs and maps each reply onto the listener's
 * callbacks. The page number goes as the string field "p", and the page value decides which
 * success callback runs.
 */
package com.milatec.store.ui.mine.my_evaluate;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.center.MyCommentsBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyEvaluateInteractorImpl implements MyEvaluateInteractor {
	@Override
	public void requestEvaluate(String mId, final String page, final OnRequestFinishedListener listener) {
		HttpParams params = new HttpParams();
		params.put("m_id", mId);
		params.put("p", page);
		new ApiTool<MilaTecResponse<MyCommentsBean>>().postApi("Center/myComments", params, new ApiListener<MilaTecResponse<MyCommentsBean>>() {
			@Override
			public void onComplete(MilaTecResponse<MyCommentsBean> response, Call call, Response response2) {
				// Only the exact string "1" counts as a refresh, so "2" appends through
				// onLoadSucceed, and so would something like "01".
				if ("1".equals(page))
					listener.onRefreshSucceed(response.getData().getList());
				else
					listener.onLoadSucceed(response.getData().getList());
			}

			@Override
			public void onError(String message, Call call, Response response) {
				listener.onError(message);
			}
		});
	}

	/**
	 * Posts the user id with the goods_comm_id of the comment to remove.
	 */
	@Override
	public void deleteEvaluate(String mId, String goodsCommId, final OnRequestFinishedListener listener) {
		HttpParams params = new HttpParams();
		params.put("m_id", mId);
		params.put("goods_comm_id", goodsCommId);
		new ApiTool<MilaTecResponse<Void>>().postApi("Center/delComment", params, new ApiListener<MilaTecResponse<Void>>() {

			@Override
			public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
				// The server's message is passed on so the view can show it as a toast.
				listener.onDeleteSucceed(response.getMessage());
			}

			@Override
			public void onError(String message, Call call, Response response) {
				listener.onDeleteError(message);
			}
		});
	}

}
