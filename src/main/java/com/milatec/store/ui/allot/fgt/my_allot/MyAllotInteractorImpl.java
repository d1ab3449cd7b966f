/*
 * Posts form parameters to two API paths and forwards each parsed response to the listener.
 * getInfo sends m_id and fields_identify to the member-info endpoint. distributeRules sends m_id
 * and unwraps the rule list. On failure, each passes the error code string to listener.onError.
 */
package com.milatec.store.ui.allot.fgt.my_allot;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.distribution.DistributeRulesBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyAllotInteractorImpl implements MyAllotInteractor {

    @Override
    public void getInfo(String m_id, String fields_identify, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id",m_id);
        params.put("fields_identify",fields_identify);
        // ApiTool is typed with the bean so that the response data is parsed as GetInfoBean.
        new ApiTool<GetInfoBean>().postApi("Center/getInfo", params, new ApiListener<MilaTecResponse<GetInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetInfoBean> response, Call call, Response aty) {
                // The data may be null; the presenter ignores a null info.
                listener.onGetInfoSucceed(response.getData());
            }

            @Override
            public void onError(String errorCode, Call call, Response aty) {
                // The error code is what the user ends up seeing, because the presenter shows it
                // as a toast.
                listener.onError(errorCode);
            }
        });
    }

    @Override
    public void distributeRules(String m_id, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id",m_id);
        new ApiTool<DistributeRulesBean>().postApi("Distribution/distributeRules", params, new ApiListener<MilaTecResponse<DistributeRulesBean>>() {
            @Override
            public void onComplete(MilaTecResponse<DistributeRulesBean> response, Call call, Response aty) {
                // Only the inner list reaches the listener, not the wrapper bean.
                listener.onRulesSucceed(response.getData().getList());
            }

            @Override
            public void onError(String errorCode, Call call, Response aty) {
                listener.onError(errorCode);
            }
        });
    }
}
