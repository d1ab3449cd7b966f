/*
 * Posts each checkout request with the member and order ids and turns the responses into listener
 * calls. intoPay and appCallBack forward data or errors, and doPay hands the returned pay request
 * to the pay library. balancePay posts to the same pay endpoint with a password and, on success,
 * chains appCallBack, so the listener hears of success only after that confirmation call.
 */
package com.milatec.store.ui.pay;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.pay.Pay;
import com.milatec.pay.modle.PayRequest;
import com.milatec.store.bean.flow.PayBean;

import okhttp3.Call;
import okhttp3.Response;

public class PayInteractorImpl implements PayInteractor {

    @Override
    public void intoPay(String mId, String orderId, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("order_id", orderId);

        // The response data becomes the pay info shown on the checkout screen.
        new ApiTool<MilaTecResponse<PayBean>>().postApi("Flow/pay", params, new ApiListener<MilaTecResponse<PayBean>>() {
            @Override
            public void onComplete(MilaTecResponse<PayBean> response, Call call, Response raw) {
                listener.onIntoSucceed(response.getData());
            }

            @Override
            public void onError(String error, Call call, Response raw) {
                // The base handling runs first, then the error is passed on.
                super.onError(error, call, raw);
                listener.onError(error);
            }
        });
    }

    @Override
    public void doPay(String mId, String orderId, String payment, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("order_id", orderId);
        params.put("payment", payment);

        new ApiTool<MilaTecResponse<PayRequest>>().postApi("Flow/doPay", params, new ApiListener<MilaTecResponse<PayRequest>>() {
            @Override
            public void onComplete(MilaTecResponse<PayRequest> response, Call call, Response raw) {
                // Starts the payment with the server's pay request, on whichever activity is
                // currently on top.
                Pay.pay(AppManager.getInstance().getTopActivity(), response.getData());
            }
        });
    }

    @Override
    public void appCallBack(String mId, String orderId, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("order_id", orderId);

        new ApiTool<MilaTecResponse<Void>>().postApi("Flow/appCallBack", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                // The server's message is passed on as the order status text.
                listener.onPaySucceed(response.getMessage());
            }

            @Override
            public void onError(String error, Call call, Response raw) {
                super.onError(error, call, raw);
                listener.onError(error);
            }
        });
    }

    @Override
    public void balancePay(final String mId, final String orderId, String payment, String payPass, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("order_id", orderId);
        params.put("payment", payment);
        params.put("pay_pass", payPass);

        // Same endpoint as doPay, but with pay_pass added and no data expected back.
        new ApiTool<MilaTecResponse<Void>>().postApi("Flow/doPay", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                // Success is not reported here; the confirmation call's response decides what the
                // listener hears.
                appCallBack(mId, orderId, listener);
            }
        });
    }
}
