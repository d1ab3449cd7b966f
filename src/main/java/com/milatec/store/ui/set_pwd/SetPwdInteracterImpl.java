/*
 * Posts the member id and the password twice as form parameters to the server, and passes the
 * response message or the error message to the listener.
 */
package com.milatec.store.ui.set_pwd;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class SetPwdInteracterImpl implements SetPwdInteracter {
    private static final String KEY_PAY_PASS = "pay_pass";
    private static final String KEY_RE_PAY_PASS = "re_pay_pass";

    @Override
    public void modifyPayPwd(String mId, String payPass, String rePayPass, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // Both the password and its repeat are sent, although the presenter has already checked
        // that they match.
        params.put("m_id", mId);
        params.put(KEY_PAY_PASS, payPass);
        params.put(KEY_RE_PAY_PASS, rePayPass);

        // Typed Void because only the response message is used.
        new ApiTool<Void>().postApi("Safe/modifyPaymentPassword", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                listener.onModifySucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call request, Response response) {
                listener.onError(message);
            }
        });
    }
}
