/*
 * Posts two form requests through ApiTool: one lists a member's withdraw accounts of a given
 * account type, the other unbinds one account by its id. Each call returns at once. The outcome
 * reaches the listener later, from ApiTool's callbacks.
 */
package com.milatec.store.ui.mine.bank_cart;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.finance.MyWithdrawAccountBean;

import okhttp3.Call;
import okhttp3.Response;

public class BankCartInteractorImpl implements BankCartInteractor {

    @Override
    public void requestBankCart(String mId, String accountType, final OnRequestFinishedListener listener){
        HttpParams params = new HttpParams();
        // Sent as m_id and account_type; the presenter always passes type "3" for bank cards.
        params.put("m_id",mId);
        params.put("account_type",accountType);
        ApiTool<MilaTecResponse<MyWithdrawAccountBean>> apiTool = new ApiTool<>();
        apiTool.postApi("Finance/myWithdrawAccount", params, new ApiListener<MilaTecResponse<MyWithdrawAccountBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MyWithdrawAccountBean> myWithdrawAccountBeanMilaTecResponse, Call call, Response response) {
                // Only the inner list of the response data reaches the listener; the rest of the
                // response is dropped.
                listener.onRequestSucceed(myWithdrawAccountBeanMilaTecResponse.getData().getList());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                listener.onError(message);
            }
        });
    }

    @Override
    public void deleteBankCart(String mId, String withdrawAccountId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id",mId);
        params.put("withdraw_account_id",withdrawAccountId);
        // No data is read from the unbind response, so its payload type is Void.
        ApiTool<MilaTecResponse<Void>> apiTool = new ApiTool<>();
        apiTool.postApi("Finance/unbindWithdrawAccount", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> milaTecResponse, Call call, Response response) {
                // The server's message is passed on so the presenter can show it as a toast before
                // reloading.
                listener.onDeleteSucceed(milaTecResponse.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                listener.onError(message);
            }
        });
    }
}
