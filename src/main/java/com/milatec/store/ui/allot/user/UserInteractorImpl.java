/*
 * Posts the member id, level and page number to the Distribution/myDistributeUsers API and routes
 * the reply to the listener according to the page.
 */
package com.milatec.store.ui.allot.user;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.distribution.MyDistributeUsersBean;

import okhttp3.Call;
import okhttp3.Response;

public class UserInteractorImpl implements UserInteractor {
	@Override
	public void requestUser(String m_id, String level, final String p, final OnRequestFinishedListener onRequestFinishedListener) {
		HttpParams params = new HttpParams();
		params.put("m_id", m_id);
		params.put("level", level);
		params.put("p", p);
		new ApiTool<MilaTecResponse<MyDistributeUsersBean>>().postApi("Distribution/myDistributeUsers", params, new ApiListener<MilaTecResponse<MyDistributeUsersBean>>() {
			@Override
			public void onComplete(MilaTecResponse<MyDistributeUsersBean> response, Call call, Response response2) {
				// Page "1" counts as a refresh, and the listener replaces its list; any other page
				// string, such as "2", counts as load-more, and the listener appends to its list.
				if ("1".equals(p)) {
					onRequestFinishedListener.onRefreshSucceed(response.getData().getList());
				} else {
					onRequestFinishedListener.onLoadSucceed(response.getData().getList());
				}
			}

			@Override
			public void onError(String message, Call call, Response response) {
				// Only the message text is passed on; the call and response objects are dropped.
				onRequestFinishedListener.onError(message);
			}
		});
	}
}
