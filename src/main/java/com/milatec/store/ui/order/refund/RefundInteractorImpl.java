/*
 * Sends the refund-list and cancel requests as POST calls through ApiTool and turns their replies
 * into OnRefreshedListener callbacks. Every error goes to onError after the base listener's own
 * handling.
 */
package com.milatec.store.ui.order.refund;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.order_info.CsListBean;

import okhttp3.Call;
import okhttp3.Response;

public class RefundInteractorImpl implements RefundInteractor {


    @Override
    public void requestCsList(String m_id, final String page, final OnRefreshedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id",m_id);
        // The page number is sent under the key "p" as a string, exactly as the presenter formats
        // it.
        params.put("p",page);
        new ApiTool<MilaTecResponse<CsListBean>>().postApi("OrderInfo/csList", params,
                new ApiListener<MilaTecResponse<CsListBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<CsListBean> response, Call call, Response response2) {
                        // The page string alone picks the callback. For example, a refresh sends
                        // "1" and reaches onRefreshSucceed, while the load after page 1 sends "2"
                        // and reaches onLoadSucceed, which appends.
                        if ("1".equals(page)) {
                            listener.onRefreshSucceed(response.getData().getList());
                        } else {
                            listener.onLoadSucceed(response.getData().getList());
                        }
                    }

                    @Override
                    public void onError(String msg, Call call, Response response) {
                        // The base handling runs first, and then the listener is told, so the
                        // presenter can stop the spinners.
                        super.onError(msg, call, response);
                        listener.onError(msg);
                    }
                });
    }

    @Override
    public void cancelRefund(String m_id, String order_refund_id, final OnRefreshedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id",m_id);
        params.put("order_refund_id",order_refund_id);
        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/cancelRefund", params,
                new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {

                        // The message text from the reply is passed on, and the presenter shows it
                        // as a toast.
                        listener.onCancelSucceed(response.getMessage());
                    }

                    @Override
                    public void onError(String msg, Call call, Response response) {
                        super.onError(msg, call, response);
                        listener.onError(msg);
                    }
                });
    }
}
