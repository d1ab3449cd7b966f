/*
 * Sends the verification requests to the server as form posts through ApiTool. Each call builds
 * HttpParams from the account, the typed code where needed, and the unique code. It then passes
 * the outcome to the listener: the server message on completion, or the error message otherwise.
 */
package com.milatec.store.ui.set_pwd;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class SetPwdCodeInteracterImpl implements SetPwdCodeInteracter {
    private static final String KEY_ACCOUNT = "account";
    /**
     * Sent with both requests; the presenter passes the same value to each.
     */
    private static final String KEY_UNIQUE_CODE = "unique_code";
    private static final String KEY_VERIFY = "verify";

    @Override
    public void sendVerify(String account, String uniqueCode, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(KEY_ACCOUNT, account);
        params.put(KEY_UNIQUE_CODE, uniqueCode);

        // ApiTool is typed Void because only the response message is read, never a body.
        new ApiTool<Void>().postApi("Verify/sendVerify", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                listener.onSendSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call request, Response response) {
                listener.onError(message);
            }
        });
    }

    @Override
    public void checkVerify(String account, String verify, String uniqueCode, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(KEY_ACCOUNT, account);
        // The typed code is added only to the check request; sending needs just the account and
        // the unique code.
        params.put(KEY_VERIFY, verify);
        params.put(KEY_UNIQUE_CODE, uniqueCode);

        new ApiTool<Void>().postApi("Verify/checkVerify", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                listener.onCheckSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call request, Response response) {
                listener.onError(message);
            }
        });
    }
}
