/*
 * Performs the withdrawal screen's server requests by posting form parameters to three API paths
 * and turning each outcome into the matching listener call. Each method builds its own HttpParams
 * and ApiTool, so the calls share no state. The config and member info calls pass the response's
 * data on, while the withdraw call passes on only its message. Any error, from whichever request,
 * goes to listener.onError as message text.
 */
package com.milatec.store.ui.mine.withdraw_deposit;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.system.GetConfigBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @describe 提现
 */
public class WithdrawDepositInteracterImpl implements WithdrawDepositInteracter {
    @Override
    public void getConfig(String config_identify, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("config_identify", config_identify);
        ApiTool<MilaTecResponse<GetConfigBean>> apiTool = new ApiTool<>();
        apiTool.postApi("System/getConfig", params, new ApiListener<MilaTecResponse<GetConfigBean>>(){

            @Override
            public void onComplete(MilaTecResponse<GetConfigBean> response, Call call, Response response2) {
                // Only the data payload goes on; the response's message is not used for config.
                listener.onConfigSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void withdraw(String m_id, String withdraw_account_id, String amounts, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("withdraw_account_id", withdraw_account_id);
        params.put("amounts", amounts);
        // The body type is Void because withdraw carries no data payload, so success reports only
        // the response message.
        ApiTool<MilaTecResponse<Void>> apiTool = new ApiTool<>();
        apiTool.postApi("Finance/withdraw", params, new ApiListener<MilaTecResponse<Void>>(){

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                // The server's message is forwarded as the success text for the caller to show or
                // ignore.
                listener.onWithdrawSucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void getInfo(String m_id, String fields_identify, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        // fields_identify selects which member fields the server returns, and its value comes from
        // the caller.
        params.put("fields_identify", fields_identify);
        ApiTool<MilaTecResponse<GetInfoBean>> apiTool = new ApiTool<>();
        apiTool.postApi("Center/getInfo", params, new ApiListener<MilaTecResponse<GetInfoBean>>(){

            @Override
            public void onComplete(MilaTecResponse<GetInfoBean> response, Call call, Response response2) {
                // The member info data is passed on whole, and the listener picks out the fields
                // it needs, such as the balance.
                listener.onGetInfoSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }
}
