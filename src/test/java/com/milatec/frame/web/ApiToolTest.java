package com.milatec.frame.web;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.AppTestBase;
import com.milatec.store.config.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Call;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

/** ApiTool's success and error paths against the server stand-in. */
public class ApiToolTest extends AppTestBase {
    private final String[] result = new String[1];

    private ApiListener<MilaTecResponse<User>> listener() {
        return new ApiListener<MilaTecResponse<User>>() {
            @Override
            public void onComplete(MilaTecResponse<User> response, Call call, Response r) {
                result[0] = "ok " + response.getData().getM_id();
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                super.onError(msg, call, response);
                result[0] = "error " + msg;
            }
        };
    }

    private String login(String password) {
        HttpParams params = new HttpParams();
        params.put("account", "13800000001");
        params.put("password", password);
        result[0] = null;
        new ApiTool<User>().postApi("Passport/appLogin", params, listener());
        waitUntil(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void replyIsParsedIntoTheListenersTypeOrItsMessageIsTheError() {
        assertEquals("ok 1", login("123456"));
        // The server's message is the error, and the default onError shows it.
        String error = login("wrong");
        assertEquals(error, "error " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noServerGivesAReadableError() {
        server.stop();
        assertEquals("error 网络连接失败，请稍后重试", login("123456"));
    }
}
