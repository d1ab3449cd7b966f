/*
 * Posts the phone-change requests through ApiTool. sendVerify sends the account and a unique code
 * to Verify/sendVerify, and amendPhone sends the member id, the old and new numbers and the code
 * to Safe/modifyMobile. Each reply becomes one listener call: the server message on success, or
 * the error message otherwise.
 */
package com.milatec.store.ui.mine.amend_phone;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class AmendPhoneInteractorImpl implements AmendPhoneInteractor {
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_NEW_ACCOUNT = "new_account";
    /**
     * The value comes from the caller.
     */
    private static final String KEY_UNIQUE_CODE = "unique_code";
    private static final String KEY_VERIFY = "verify";

    @Override
    public void sendVerify(String account, String register, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(KEY_ACCOUNT, account);
        // The register argument is sent under the unique-code key; the presenter passes
        // "register".
        params.put(KEY_UNIQUE_CODE, register);
        new ApiTool<MilaTecResponse<Void>>().postApi("Verify/sendVerify", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response body) {
                // The payload type is Void, so only the response message reaches the listener.
                listener.onSendSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response body) {
                listener.onError(message);
            }
        });
    }

    @Override
    public void amendPhone(String m_id, String account, String new_account, String verify, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        // These inline keys have the same values as the KEY_ACCOUNT and KEY_NEW_ACCOUNT constants.
        params.put("account", account);
        params.put("new_account", new_account);
        params.put(KEY_VERIFY, verify);
        new ApiTool<MilaTecResponse<Void>>().postApi("Safe/modifyMobile", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response body) {
                listener.onAmendSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response body) {
                listener.onError(message);
            }
        });
    }
}
