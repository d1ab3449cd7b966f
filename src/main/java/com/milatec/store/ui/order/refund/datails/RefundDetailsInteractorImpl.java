/*
 * Implements the three refund calls as POST requests through ApiTool. Each one builds the same two
 * form parameters, m_id and order_refund_id, and posts them to its own OrderInfo endpoint. On
 * success it hands the listener either the parsed CsDetailBean or the server's message; each
 * failure goes to the shared onError.
 */
package com.milatec.store.ui.order.refund.datails;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.order_info.CsDetailBean;

import okhttp3.Call;
import okhttp3.Response;

public class RefundDetailsInteractorImpl implements RefundDetailsInteractor {

    @Override
    public void csDetail(String mId, String orderRefundId, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        // The empty boolean array fills HttpParams.put's varargs flag with no values, so no
        // replace option is given.
        params.put("m_id", mId, new boolean[0]);
        params.put("order_refund_id", orderRefundId, new boolean[0]);
        new ApiTool<MilaTecResponse<CsDetailBean>>().postApi("OrderInfo/csDetail", params, new ApiListener<MilaTecResponse<CsDetailBean>>() {

            @Override
            public void onComplete(MilaTecResponse<CsDetailBean> response, Call call, Response aty) {
                // Only the response's data object is passed on; the message and any other fields
                // are dropped.
                listener.onAcquireSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                // Runs ApiListener's own error handling before forwarding the message, so both
                // happen on each failure.
                super.onError(msg, call, response);
                listener.onError(msg);
            }
        });
    }

    @Override
    public void cancelRefund(String mId, String orderRefundId, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId, new boolean[0]);
        params.put("order_refund_id", orderRefundId, new boolean[0]);
        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/cancelRefund", params, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response aty) {
                // The cancel call's data type is Void, so the server message is the only payload
                // forwarded.
                listener.onCancelSucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                super.onError(msg, call, response);
                listener.onError(msg);
            }
        });
    }

    @Override
    public void delOrder(String mId, String orderRefundId, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId, new boolean[0]);
        params.put("order_refund_id", orderRefundId, new boolean[0]);
        // Posts to OrderInfo/delRefundOrder; success reports through onDelSucceed with the server
        // message.
        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/delRefundOrder", params, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response aty) {
                listener.onDelSucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                super.onError(msg, call, response);
                listener.onError(msg);
            }
        });
    }
}
