/*
 * Performs each recharge request as a POST through ApiTool to a fixed endpoint, packing the member
 * id and order fields into HttpParams and turning the response into the matching listener call.
 * Rules and order creation pass the response data straight on, and confirmation passes the
 * server's message. Payment works differently: on success it hands the returned PayRequest to
 * Pay.pay on the activity at the top of AppManager's stack instead of calling the listener.
 */
package com.milatec.store.ui.recharge;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.pay.Pay;
import com.milatec.pay.modle.PayRequest;
import com.milatec.store.bean.finance.CreateRechargeOrderBean;
import com.milatec.store.bean.system.GetRechargeRulesBean;

import okhttp3.Call;
import okhttp3.Response;

public class RechargeInteractorImpl implements RechargeInteractor {

    @Override
    public void getRechargeRules(final OnRequestFinishedListener listener) {
        new ApiTool<MilaTecResponse<GetRechargeRulesBean>>()
                .postApi("System/getRechargeRules", null, new ApiListener<MilaTecResponse<GetRechargeRulesBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetRechargeRulesBean> response, Call call, Response r) {
                        // Hands over only the list inside the response data.
                        listener.onGetRulesSucceed(response.getData().getList());
                    }

                    @Override
                    public void onError(String error, Call call, Response response) {
                        listener.onError(error);
                    }
                });
    }

    @Override
    public void createRechargeOrder(String mId, String recharge_amounts, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("recharge_amounts", recharge_amounts);

        new ApiTool<MilaTecResponse<CreateRechargeOrderBean>>()
                .postApi("Finance/createRechargeOrder", params, new ApiListener<MilaTecResponse<CreateRechargeOrderBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<CreateRechargeOrderBean> response, Call call, Response r) {
                        // The created order bean carries the recharge order id that the presenter
                        // later uses for payment and confirmation.
                        listener.onCreateSucceed(response.getData());
                    }

                    @Override
                    public void onError(String error, Call call, Response response) {
                        listener.onError(error);
                    }
                });
    }

    @Override
    public void doBRPay(String mId, String rechargeOrderId, String payment, String terminal, String openid, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("recharge_order_id", rechargeOrderId);
        params.put("payment", payment);
        params.put("terminal", terminal);
        // openid is optional and left out when it is empty or null, as it is for the presenter's
        // call, which passes null.
        if (!StringUtils.isEmpty(openid)) {
            params.put("openid", openid);
        }

        new ApiTool<MilaTecResponse<PayRequest>>()
                .postApi("Finance/doBRPay", params, new ApiListener<MilaTecResponse<PayRequest>>() {
                    @Override
                    public void onComplete(MilaTecResponse<PayRequest> response, Call call, Response r) {
                        // The payment is started on the top activity. Its outcome is not reported
                        // to the listener here; it is checked later through rechargeCallback,
                        // which the Pay status callback triggers.
                        Pay.pay(AppManager.getInstance().getTopActivity(), response.getData());
                    }
                });
    }

    @Override
    public void rechargeCallback(String mId, String rechargeOrderId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("recharge_order_id", rechargeOrderId);

        new ApiTool<MilaTecResponse<Void>>()
                .postApi("Finance/rechargeCallback", params, new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> response, Call call, Response r) {
                        // Success reports the server's message text, which the presenter shows as
                        // a toast.
                        listener.onRechargeSucceed(response.getMessage());
                    }

                    @Override
                    public void onError(String error, Call call, Response response) {
                        // Keeps ApiListener's own error handling before forwarding the text to the
                        // listener.
                        super.onError(error, call, response);
                        listener.onError(error);
                    }
                });
    }
}
