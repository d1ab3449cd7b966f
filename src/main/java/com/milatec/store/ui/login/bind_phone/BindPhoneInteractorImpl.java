/*
 * Turns the two presenter requests into POST calls through ApiTool and reports each result to the
 * given OnRequestFinishedListener. sendVerify posts account and unique_code to Verify/sendVerify.
 * bindPhone posts six fields to Passport/appRegister. In both, failures pass the error text on
 * unchanged; success passes on the response message or the response data.
 */
package com.milatec.store.ui.login.bind_phone;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.config.User;

import okhttp3.Call;
import okhttp3.Response;

public class BindPhoneInteractorImpl implements BindPhoneInteractor {

    /**
     * Form field names used by the two POST requests.
     */
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_UNIQUE_CODE = "unique_code";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_RE_PASSWORD = "re_password";
    private static final String KEY_OPENID = "openid";
    private static final String KEY_PLATFORM = "platform";
    private static final String KEY_VERIFY = "verify";

    /**
     * 发送验证码
     *
     * @param account
     * @param uniqueCode
     * @param listener
     */
    @Override
    public void sendVerify(String account, String uniqueCode, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(KEY_ACCOUNT, account);
        params.put(KEY_UNIQUE_CODE, uniqueCode);

        // The payload type is Void, so only the response message is used; the presenter shows it
        // as a toast.
        new ApiTool<MilaTecResponse<Void>>().postApi("Verify/sendVerify", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                listener.onSendSucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response rawResponse) {
                listener.onError(msg);
            }
        });
    }

    /**
     * 绑定手机
     *
     * @param account
     * @param password
     * @param rePassword
     * @param openid
     * @param platform
     * @param verify
     * @param listener
     */
    @Override
    public void bindPhone(String account, String password, String rePassword, String openid, String platform, String verify, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(KEY_ACCOUNT, account);
        params.put(KEY_PASSWORD, password);
        params.put(KEY_RE_PASSWORD, rePassword);
        // Both values come from the presenter's intent extras and are added as given.
        params.put(KEY_OPENID, openid);
        params.put(KEY_PLATFORM, platform);
        params.put(KEY_VERIFY, verify);

        new ApiTool<MilaTecResponse<User>>().postApi("Passport/appRegister", params, new ApiListener<MilaTecResponse<User>>() {
            @Override
            public void onComplete(MilaTecResponse<User> response, Call call, Response rawResponse) {
                // Only the response data is passed on; the activity stores this user as the
                // logged-in user.
                listener.onBindSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response rawResponse) {
                listener.onError(msg);
            }
        });
    }
}
