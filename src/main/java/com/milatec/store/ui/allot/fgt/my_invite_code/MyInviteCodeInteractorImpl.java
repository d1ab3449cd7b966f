/*
 * Posts the member id and field selector to the Center/getInfo endpoint through ApiTool. It
 * forwards the response's data part to the listener on success and the error message otherwise.
 */
package com.milatec.store.ui.allot.fgt.my_invite_code;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.center.GetInfoBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyInviteCodeInteractorImpl implements MyInviteCodeInteractor {

    @Override
    public void getInfo(String mId, String fieldsIdentify, final OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("fields_identify", fieldsIdentify);
        // The listener parameter is final so the anonymous callback can capture it.
        new ApiTool<MilaTecResponse<GetInfoBean>>().postApi("Center/getInfo", params, new ApiListener<MilaTecResponse<GetInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetInfoBean> response, Call call, Response response1) {
                // The data bean is forwarded as-is; showMemberSn later reads the share URL and
                // member number from it.
                GetInfoBean bean = response.getData();
                onRequestFinishedListener.onGetInfoSucceed(bean);
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                onRequestFinishedListener.onError(msg);
            }
        });
    }
}
