/*
 * Sends both kinds of login as POST requests to the same "Passport/appLogin" endpoint, through the
 * frame's ApiTool. Password logins send account and password; third-party logins send openid and
 * platform. Each request ends in exactly one listener call, chosen by which ApiListener method the
 * tool invokes.
 */
package com.milatec.store.ui.login;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.config.User;

import okhttp3.Call;
import okhttp3.Response;

public class LoginInteractorImpl implements LoginInteractor {

    /**
     * Form field names the server expects for each login kind.
     */
    private static final String PARAM_ACCOUNT = "account";
    private static final String PARAM_PASSWORD = "password";

    private static final String PARAM_OPEN_ID = "openid";
    private static final String PARAM_PLATFORM = "platform";

    @Override
    public void login(String phone, String password, final OnRequestFinishedListener listener) {
        // The phone number is sent as the account field.
        HttpParams params = new HttpParams();
        params.put(PARAM_ACCOUNT, phone);
        params.put(PARAM_PASSWORD, password);

        new ApiTool<MilaTecResponse<User>>().postApi("Passport/appLogin", params, new ApiListener<MilaTecResponse<User>>() {
            @Override
            public void onComplete(MilaTecResponse<User> milaTecResponse, Call call, Response response) {
                // Passes on the response's data payload as the user, without checking it.
                listener.onLoginSucceed(milaTecResponse.getData());
            }

            @Override
            public void onError(String e, Call call, Response response) {
                // Only the error message string is passed on; the Call and Response are dropped.
                listener.onError(e);
            }
        });
    }

    @Override
    public void threeSidesLogin(String openId, String platform, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(PARAM_OPEN_ID, openId);
        // platform is the code chosen by the screen, for example "1" for QQ.
        params.put(PARAM_PLATFORM, platform);

        new ApiTool<MilaTecResponse<User>>().postApi("Passport/appLogin", params, new ApiListener<MilaTecResponse<User>>() {
            @Override
            public void onComplete(MilaTecResponse<User> milaTecResponse, Call call, Response response) {
                // This reports to the third-party callback, so the presenter can check the user's
                // binding status.
                listener.onThreeSidesLoginSucceed(milaTecResponse.getData());
            }

            @Override
            public void onError(String e, Call call, Response response) {
                listener.onError(e);
            }
        });
    }
}
