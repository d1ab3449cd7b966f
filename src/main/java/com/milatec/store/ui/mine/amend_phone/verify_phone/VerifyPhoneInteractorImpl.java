/*
 * Posts the verification requests as form parameters through ApiTool and forwards the outcome to
 * the listener. sendVerify posts the account to the send endpoint; checkVerify also submits the
 * typed code. Both include unique_code, which the presenter sets to a fixed value, and neither
 * validates input itself. On success only the response message reaches the listener; on failure it
 * gets the error string.
 */
package com.milatec.store.ui.mine.amend_phone.verify_phone;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description : VerifyPhoneInteractorImpl
 */
public class VerifyPhoneInteractorImpl implements VerifyPhoneInteractor {

    /**
     * Form field names sent to both endpoints.
     */
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_VERIFY = "verify";
    private static final String KEY_UNIQUE_CODE = "unique_code";

    @Override
    public void sendVerify(final String account, String unique_code, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(KEY_ACCOUNT, account);
        params.put(KEY_UNIQUE_CODE, unique_code);

        // Void payload: only the message of the response is used.
        new ApiTool<Void>().postApi("Verify/sendVerify", params, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                listener.onSendSucceed(response.getMessage());
            }

            @Override
            public void onError(String exception, Call call, Response rawResponse) {
                listener.onError(exception);
            }
        });
    }

    @Override
    public void checkVerify(String account, String verify, String unique_code, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(KEY_ACCOUNT, account);
        params.put(KEY_VERIFY, verify);
        params.put(KEY_UNIQUE_CODE, unique_code);

        // Same fields as the send call plus verify, holding the user's code; a success here is
        // what makes the presenter move on.
        new ApiTool<Void>().postApi("Verify/checkVerify", params, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                listener.onCheckSucceed(response.getMessage());
            }

            @Override
            public void onError(String exception, Call call, Response rawResponse) {
                listener.onError(exception);
            }
        });
    }
}
