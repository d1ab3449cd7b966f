/*
 * Sends the wallet's two POST requests through ApiTool and routes each result or error to the
 * caller's listener. balanceRecords sends m_id and p and picks the refresh or load-more callback
 * by page. getInfo sends m_id and fields_identify and hands back the whole response data.
 */
package com.milatec.store.ui.mine.my_wallet;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.finance.BalanceRecordsBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyWalletInteractorImpl implements MyWalletInteractor {
    @Override
    public void balanceRecords(String mId, String page, OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("p", page);
        ApiTool<MilaTecResponse<BalanceRecordsBean>> apiTool = new ApiTool<>();
        apiTool.postApi("Finance/balanceRecords", params, new ApiListener<MilaTecResponse<BalanceRecordsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<BalanceRecordsBean> balanceRecordsBeanMilaTecResponse, Call call, Response response) {
                // The match is on the exact string "1". Example: page "1" goes to the refresh
                // callback, which replaces the kept list, while "2" goes to the load callback,
                // which appends.
                if ("1".equals(page)) {
                    // The list is passed as it comes from the response, and the presenter decides
                    // what an empty result means.
                    onRequestFinishedListener.onRecordsRefreshSucceed(balanceRecordsBeanMilaTecResponse.getData().getList());
                } else {
                    onRequestFinishedListener.onRecordsLoadSucceed(balanceRecordsBeanMilaTecResponse.getData().getList());
                }
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                // The message is passed on unchanged; the presenter shows it as a toast.
                onRequestFinishedListener.onError(msg);
            }
        });
    }

    @Override
    public void getInfo(String mId, String fieldIdentify, OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("fields_identify", fieldIdentify);
        ApiTool<MilaTecResponse<GetInfoBean>> apiTool = new ApiTool<>();
        apiTool.postApi("Center/getInfo", params, new ApiListener<MilaTecResponse<GetInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetInfoBean> getInfoBeanMilaTecResponse, Call call, Response response) {
                // The whole info bean is handed over, and the presenter reads only the balance
                // from it.
                onRequestFinishedListener.onBalanceSucceed(getInfoBeanMilaTecResponse.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                onRequestFinishedListener.onError(msg);
            }
        });
    }
}
