/*
 * Sends the points-record and member-info requests as POST calls through ApiTool and routes each
 * response to the listener. The record request posts m_id and p. Its response list is reported as
 * a refresh when p is "1" and as a load otherwise. The info request posts m_id and fields_identify
 * and reports the whole data object.
 */
package com.milatec.store.ui.integral;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.finance.PointsRecordsBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyIntegralInteractorImpl implements MyIntegralInteractor {

    @Override
    public void requestIntegral(String m_id, final String p, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("p", p);
        new ApiTool<MilaTecResponse<PointsRecordsBean>> ().postApi("Finance/pointsRecords", params, new ApiListener<MilaTecResponse<PointsRecordsBean>>() {

            @Override
            public void onComplete(MilaTecResponse<PointsRecordsBean> response, Call call, Response second) {
                // The page string picks the callback: "1" means the list replaces what is shown,
                // while any other value, such as "3", means the page is appended.
                if ("1".equals(p)) {
                    listener.onRefreshSucceed(response.getData().getList());
                } else {
                    listener.onLoadSucceed(response.getData().getList());
                }
            }

            @Override
            public void onError(String msg, Call call, Response second) {
                listener.onError(msg);
            }

        });
    }

    @Override
    public void acquireIntegral(String m_id, String fieldsIdentify, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("fields_identify", fieldsIdentify);
        new ApiTool<MilaTecResponse<GetInfoBean>> ().postApi("Center/getInfo", params, new ApiListener<MilaTecResponse<GetInfoBean>>() {

            @Override
            public void onComplete(MilaTecResponse<GetInfoBean> response, Call call, Response second) {
                    listener.onAcquireSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response second) {
                // The base handler runs before the listener, so ApiListener's default error
                // handling also applies here; the record request's onError does not call it.
                super.onError(msg, call, second);
                listener.onError(msg);
            }

        });
    }
}
