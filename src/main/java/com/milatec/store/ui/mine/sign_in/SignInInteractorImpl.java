/*
 * Sends each sign-in request as a POST through ApiTool to a Center endpoint, with the member id as
 * m_id, and turns the typed response into a call on the listener. For record requests, the page
 * string decides whether the list should be replaced or appended to. Every failure passes only the
 * message to error, so the listener cannot tell which request failed.
 */
package com.milatec.store.ui.mine.sign_in;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.center.GetSignDataBean;
import com.milatec.store.bean.center.SignBean;
import com.milatec.store.bean.center.SignRecordsBean;

import okhttp3.Call;
import okhttp3.Response;

public class SignInInteractorImpl implements SignInInteractor {

    @Override
    public void requestSignRecords(String m_id, String page, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        // The server receives the page number under the key p.
        params.put("p", page);
        new ApiTool<MilaTecResponse<SignRecordsBean>>().postApi("Center/signRecords", params, new ApiListener<MilaTecResponse<SignRecordsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<SignRecordsBean> response, Call call, Response okResponse) {
                // This is a plain string compare, so "1" goes to onRefreshSucceed and "2", "3" and
                // so on go to onLoadSucceed.
                if ("1".equals(page)) {
                    listener.onRefreshSucceed(response.getData().getList());
                } else {
                    listener.onLoadSucceed(response.getData().getList());
                }
            }

            @Override
            public void onError(String message, Call call, Response okResponse) {
                // The page is not reported back, so the presenter relies on its loadingMore flag
                // to decide whether to roll back its page.
                listener.error(message);
            }
        });
    }

    @Override
    public void sign(String m_id, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        new ApiTool<MilaTecResponse<SignBean>>().postApi("Center/sign", params, new ApiListener<MilaTecResponse<SignBean>>() {
            @Override
            public void onComplete(MilaTecResponse<SignBean> response, Call call, Response okResponse) {
                // The SignBean is passed on unchanged, and the presenter does not read it.
                listener.onSignSucceed(response.getData());
            }

            @Override
            public void onError(String message, Call call, Response okResponse) {
                listener.error(message);
            }
        });
    }

    @Override
    public void getSignData(String m_id, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        new ApiTool<MilaTecResponse<GetSignDataBean>>().postApi("Center/getSignData", params, new ApiListener<MilaTecResponse<GetSignDataBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSignDataBean> getSignDataBeanMilaTecResponse, Call call, Response okResponse) {
                // The data may be null; onGetSignData checks for that before using it.
                listener.onGetSignData(getSignDataBeanMilaTecResponse.getData());
            }

            @Override
            public void onError(String message, Call call, Response okResponse) {
                listener.error(message);
            }
        });
    }
}
