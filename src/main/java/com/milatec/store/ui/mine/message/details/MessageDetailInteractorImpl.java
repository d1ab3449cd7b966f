/*
 * Posts the member id and message id to the HomeMessage/msgDetail endpoint through ApiTool and
 * forwards the outcome to the caller's listener. The response data goes out on completion, and the
 * error text on failure.
 */
package com.milatec.store.ui.mine.message.details;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.home_message.MsgDetailBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 消息详情接口实现
 */
public class MessageDetailInteractorImpl implements MessageDetailInteractor {

	@Override
	public void loadMsg(String mId, String homeMsgId, OnRequestFinishedListener listener) {
		HttpParams httpParams = new HttpParams();
		httpParams.put("m_id", mId);
		httpParams.put("home_msg_id", homeMsgId);
		new ApiTool<MilaTecResponse<MsgDetailBean>>().postApi("HomeMessage/msgDetail", httpParams, new ApiListener<MilaTecResponse<MsgDetailBean>>() {
			@Override
			public void onComplete(MilaTecResponse<MsgDetailBean> result, Call call, Response response) {
				// The listener is used without a null check in both callbacks, so callers must
				// always pass one.
				listener.onLoadSucceed(result.getData());
			}

			@Override
			public void onError(String msg, Call call, Response response) {
				listener.onError(msg);
			}
		});
	}

}
