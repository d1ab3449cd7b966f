/*
 * Sends the account page's two POST requests through ApiTool and turns each ApiListener callback
 * into a call on the caller's OnRequestFinishedListener. Each request builds its own ApiTool, and
 * the listener is captured by an anonymous ApiListener that calls it when the request finishes.
 */
package com.milatec.store.ui.mine;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.center.GetCenterBackgroundBean;
import com.milatec.store.bean.center.GetInfoBean;

import okhttp3.Call;
import okhttp3.Response;

public class MineInteractorImpl implements MineInteractor{
    private static final String PARAM_FIELDS_IDENTIFY = "fields_identify";

    @Override
    public void requestUserInfo(String m_id, String fields_identify, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put(PARAM_FIELDS_IDENTIFY, fields_identify);
        // Posts m_id and fields_identify to Center/getInfo. On completion only the response's data
        // payload is handed on, not the wrapper or the raw response.
        new ApiTool<MilaTecResponse<GetInfoBean>>().postApi("Center/getInfo", params, new ApiListener<MilaTecResponse<GetInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetInfoBean> response, Call call, Response rawResponse) {
                listener.onSucceed(response.getData());
            }

            @Override
            public void onError(String ex, Call call, Response response) {
                listener.onError(ex);
            }
        });
    }

    @Override
    public void getCenterBackground(OnRequestFinishedListener listener) {
        // Sent with null params, so this code passes no fields to this endpoint.
        new ApiTool<MilaTecResponse<GetCenterBackgroundBean>>().postApi("Center/getCenterBackground", null,
                new ApiListener<MilaTecResponse<GetCenterBackgroundBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetCenterBackgroundBean> response, Call call, Response rawResponse) {
                        listener.onGetSucceed(response.getData());
                    }

                    @Override
                    public void onError(String ex, Call call, Response response) {
                        // Unlike the error path in requestUserInfo, this one runs ApiListener's
                        // own onError before notifying the listener.
                        super.onError(ex, call, response);
                        listener.onError(ex);
                    }
                });
    }
}
