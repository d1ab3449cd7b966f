/*
 * Posts the member id and page number to the message-list endpoint and routes the reply to the
 * presenter's listener. The page value decides which success callback is used.
 */
package com.milatec.store.ui.mine.message;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.home_message.MsgListBean;

import okhttp3.Call;
import okhttp3.Response;

public class MessageInteractorImpl implements MessageInteractor {

    @Override
    public void requestMessage(String mId, String p, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("p", p);
        new ApiTool<MilaTecResponse<MsgListBean>>().postApi("HomeMessage/msgList", params, new ApiListener<MilaTecResponse<MsgListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MsgListBean> milaTecResponse, Call call, Response response) {
                // Only page "1" counts as a refresh and replaces the list; any other page value is
                // appended through onLoadSucceed.
                if ("1".equals(p)) {
                    listener.onRefreshSucceed(milaTecResponse.getData().getList());
                } else {
                    listener.onLoadSucceed(milaTecResponse.getData().getList());
                }
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }
}
