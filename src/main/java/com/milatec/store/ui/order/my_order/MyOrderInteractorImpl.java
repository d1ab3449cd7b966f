/*
 * Sends the order requests as POST calls with HttpParams and translates each reply into one
 * callback on the given listener. The list request sends m_id, status and page p. Its reply goes
 * to the refresh callback when p is "1" and to the load-more callback otherwise. Cancel, delete
 * and sign-for send m_id and order_id, and on success pass only the server's message. Every
 * failure runs the base onError first, then forwards the message to listener.onError.
 */
package com.milatec.store.ui.order.my_order;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.order_info.OrderListBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyOrderInteractorImpl implements MyOrderInteractor {

    @Override
    public void requestOrder(String m_id, String status, final String p, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("status", status);
        params.put("p", p);
        // A failed list request is passed on to listener.onError.
        new ApiTool<MilaTecResponse<OrderListBean>>().postApi("OrderInfo/orderList", params, new ApiListener<MilaTecResponse<OrderListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<OrderListBean> response, Call call, Response okResponse) {
                // The page is compared as a string. For example, "1" is treated as a refresh that
                // replaces the list, and "2" or any other value as a load-more.
                if ("1".equals(p)){
                    listener.onRefreshOrderSucceed(response.getData().getList());
                }else {
                    listener.onLoadOrderSucceed(response.getData().getList());
                }
            }

            @Override
            public void onError(String message, Call call, Response okResponse) {
                // The base handling runs before the failure is forwarded.
                super.onError(message, call, okResponse);
                listener.onError(message);
            }
        });
    }

    @Override
    public void cancelOrder(String m_id, String order_id, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("order_id", order_id);
        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/cancelOrder", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response okResponse) {
                // Success reports only the response message, because the data type is Void.
                listener.onCancelSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response okResponse) {
                super.onError(message, call, okResponse);
                listener.onError(message);
            }
        });
    }

    @Override
    public void delOrder(String m_id, String order_id, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("order_id", order_id);
        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/delOrder", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response okResponse) {
                // Delete success passes the server's message on.
                listener.onDelSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response okResponse) {
                super.onError(message, call, okResponse);
                listener.onError(message);
            }
        });
    }

    @Override
    public void signFor(String m_id, String order_id, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("order_id", order_id);
        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/signFor", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response okResponse) {
                // Sign-for success passes the server's message on.
                listener.onSignForSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response okResponse) {
                super.onError(message, call, okResponse);
                listener.onError(message);
            }
        });
    }
}
