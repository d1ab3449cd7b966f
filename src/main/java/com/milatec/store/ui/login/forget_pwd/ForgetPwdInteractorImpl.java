/*
 * Posts the two password-reset requests as form parameters and maps each outcome to a listener
 * callback. sendVerify posts account and unique_code to "Verify/sendVerify", and findPass posts
 * account, verify, password and re_password to "Passport/findPass". On completion, the response
 * message goes to the matching success callback; on error, the error text goes to onError. Each
 * call builds its own ApiTool.
 */
package com.milatec.store.ui.login.forget_pwd;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class ForgetPwdInteractorImpl implements ForgetPwdInteractor {

    /**
     * Keys of the posted form fields; renaming one changes the request the endpoint receives.
     */
    private static final String PARAM_ACCOUNT = "account";
    private static final String PARAM_VERIFY = "verify";
    private static final String PARAM_PASSWORD = "password";
    private static final String PARAM_RE_PASSWORD = "re_password";
    private static final String PARAM_UNIQUE_CODE = "unique_code";

    @Override
    public void sendVerify(String account, String unique_code, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(PARAM_ACCOUNT, account);
        params.put(PARAM_UNIQUE_CODE, unique_code);
        new ApiTool<>().postApi("Verify/sendVerify", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response errorResponse) {
                // The response's message is forwarded as is; the listener decides how to present
                // it.
                listener.onSendVerifySucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response errorResponse) {
                listener.onError(message);
            }
        });
    }

    @Override
    public void findPass(String account, String verify, String pwd, String againPwd,
                         final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(PARAM_ACCOUNT, account);
        params.put(PARAM_VERIFY, verify);
        // TODO: 未对密码进行加密
        params.put(PARAM_PASSWORD, pwd);
        // Carries the confirmation text, which the activity has already checked to equal pwd.
        params.put(PARAM_RE_PASSWORD, againPwd);
        new ApiTool<>().postApi("Passport/findPass", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response errorResponse) {
                // Success here means only that the request completed; any outcome detail reaches
                // the user through the message text.
                listener.onForgetSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response errorResponse) {
                listener.onError(message);
            }
        });
    }
}
