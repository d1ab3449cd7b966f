/*
 * Sends registration and verification-code requests as form posts through ApiTool and turns each
 * reply into a call on the given listener. register posts the account, both passwords and the
 * code; getVerify posts the account with a fixed unique_code. Success and failure are reported
 * only through the listener, never by return value.
 */
package com.milatec.store.ui.login.register;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.config.User;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description：注册接口实现
 */
public class RegisterInteractorImpl implements RegisterInteractor {

    /**
     * Sent as unique_code with each code request from this class.
     */
    private static final String VALUE_UNIQUE_CODE = "register";
    private static final String PARAM_ACCOUNT = "account";
    private static final String PARAM_PASSWORD = "password";
    private static final String PARAM_RE_PASSWORD = "re_password";
    private static final String PARAM_VERIFY = "verify";
    private static final String PARAM_UNIQUE_CODE = "unique_code";

    @Override
    public void register(String account, String password, String confirm, String verify, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(PARAM_ACCOUNT, account);
        params.put(PARAM_PASSWORD, password);
        // Both password copies go to the server under separate keys.
        params.put(PARAM_RE_PASSWORD, confirm);
        params.put(PARAM_VERIFY, verify);
        // On success the user inside the response envelope is passed on; failures pass only the
        // message text.
        new ApiTool<MilaTecResponse<User>>().postApi("Passport/appRegister", params, new ApiListener<MilaTecResponse<User>>() {
            @Override
            public void onComplete(MilaTecResponse<User> response, Call call, Response r) {
                listener.onRegisterSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void getVerify(String account, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(PARAM_ACCOUNT, account);
        params.put(PARAM_UNIQUE_CODE, VALUE_UNIQUE_CODE);
        // The response carries no data, so success just notifies the listener.
        new ApiTool<MilaTecResponse<Void>>().postApi("Verify/sendVerify", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response r) {
                listener.onGetVerify();
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });

    }
}
