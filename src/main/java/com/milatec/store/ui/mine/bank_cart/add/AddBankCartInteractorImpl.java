/*
 * Sends the two add-card requests as POSTs through ApiTool and forwards each outcome to the
 * supplied listener. Both requests carry the member id and the account number, and the bind
 * request also carries the account type and the holder name. Success and error callbacks map
 * one-to-one onto the listener's methods, so the caller never handles the HTTP call or response
 * objects.
 */
package com.milatec.store.ui.mine.bank_cart.add;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.finance.GetBankInfoBean;

import okhttp3.Call;
import okhttp3.Response;

public class AddBankCartInteractorImpl implements AddBankCartInteractor {

    private static final String KEY_ACCOUNT_TYPE   = "account_type";
    private static final String KEY_ACCOUNT_NUMBER = "account_number";
    private static final String KEY_OPEN_NAME      = "open_name";

    @Override
    public void bindBankCart(String m_id, String account_type, String account_number, String open_name, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put(KEY_ACCOUNT_TYPE, account_type);
        params.put(KEY_ACCOUNT_NUMBER, account_number);
        params.put(KEY_OPEN_NAME, open_name);
        // The reply carries no data, so only its message is passed on as the success text.
        new ApiTool<MilaTecResponse<Void>>().postApi("Finance/bindWithdrawAccount", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                listener.onBindSucceed(response.getMessage());
            }

            @Override
            public void onError(String apiName, Call call, Response response) {
                // Whatever ApiTool supplies as apiName is forwarded as the bind error message that
                // the screen shows.
                listener.onBindError(apiName);
            }
        });
    }

    @Override
    public void getBankInfo(String m_id, String account_number, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put(KEY_ACCOUNT_NUMBER, account_number);
        new ApiTool<MilaTecResponse<GetBankInfoBean>>().postApi("Finance/getBankInfo", params, new ApiListener<MilaTecResponse<GetBankInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetBankInfoBean> milaTecResponse, Call call, Response response) {
                // The bean is forwarded as it is, and if it is null the screen clears the bank
                // label.
                GetBankInfoBean info = milaTecResponse.getData();
                listener.onGetBankInfo(info);
            }

            @Override
            public void onError(String apiName, Call call, Response response) {
                // A lookup error is reported apart from a bind error, so the presenter can clear
                // the bank label instead of showing a toast.
                listener.onGetInfoError(apiName);
            }
        });

    }
}
