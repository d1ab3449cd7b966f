/*
 * Sends the order-detail screen's network requests: each method packs the member id and either an
 * order id or a logistics number into form parameters, posts them to an OrderInfo endpoint through
 * ApiTool, and relays the outcome to the OnRequestFinishedListener it was given. Calls return at
 * once and results reach the listener later through the ApiListener callbacks, so callers must not
 * expect data on return. Endpoints with a payload hand over response.getData(), while the three
 * order actions hand over only response.getMessage(). Every failure path forwards the error text
 * to the same listener.onError.
 */
package com.milatec.store.ui.order.order_details;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.order_info.GetLogisticsBean;
import com.milatec.store.bean.order_info.OrderDetailBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 订单详情
 */

public class OrderDetailsInteractorImpl implements OrderDetailsInteractor {

    /**
     * Fetches one order's full detail; on success the decoded OrderDetailBean goes to
     * onGetDetailSucceed, and on failure the message goes to onError without first calling the
     * base ApiListener.onError, unlike the other four methods.
     */
    @Override
    public void orderDetail(final String mId, String orderId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // The empty boolean array fills the varargs flag parameter of HttpParams.put, so no flag
        // is passed and the library default applies.
        params.put("m_id", mId, new boolean[0]);
        params.put("order_id", orderId, new boolean[0]);

        new ApiTool<MilaTecResponse<OrderDetailBean>>().postApi("OrderInfo/orderDetail", params, new ApiListener<MilaTecResponse<OrderDetailBean>>() {
            @Override
            public void onComplete(MilaTecResponse<OrderDetailBean> response, Call call, Response raw) {
                listener.onGetDetailSucceed(response.getData());
            }

            @Override
            public void onError(String message, Call call, Response raw) {
                listener.onError(message);
            }
        });
    }

    /**
     * Cancels an order; the response carries no data (Void), so only the server message reaches
     * onCancelSucceed.
     */
    @Override
    public void cancelOrder(String mId, String orderId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId, new boolean[0]);
        params.put("order_id", orderId, new boolean[0]);

        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/cancelOrder", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                listener.onCancelSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response raw) {
                // The base ApiListener handling runs before the listener hears of the error.
                super.onError(message, call, raw);
                listener.onError(message);
            }
        });
    }

    /**
     * Deletes an order with the same request shape as cancelOrder; success reports the server
     * message through onDelSucceed.
     */
    @Override
    public void delOrder(String mId, String orderId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId, new boolean[0]);
        params.put("order_id", orderId, new boolean[0]);

        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/delOrder", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                listener.onDelSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response raw) {
                super.onError(message, call, raw);
                listener.onError(message);
            }
        });
    }

    /**
     * Confirms receipt of an order; success reports the server message through onSignForSucceed.
     */
    @Override
    public void signFor(String mId, String orderId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId, new boolean[0]);
        params.put("order_id", orderId, new boolean[0]);

        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/signFor", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                listener.onSignForSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response raw) {
                super.onError(message, call, raw);
                listener.onError(message);
            }
        });
    }

    /**
     * Looks up tracking data by logistics number rather than by order id, paired with the member
     * id, and passes the decoded GetLogisticsBean to onGetLogisticsSucceed.
     */
    @Override
    public void getLogistics(String mId, String logistics_number, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId, new boolean[0]);
        params.put("logistics_number", logistics_number, new boolean[0]);

        new ApiTool<MilaTecResponse<GetLogisticsBean>>().postApi("OrderInfo/getLogistics", params, new ApiListener<MilaTecResponse<GetLogisticsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetLogisticsBean> response, Call call, Response raw) {
                listener.onGetLogisticsSucceed(response.getData());
            }

            @Override
            public void onError(String message, Call call, Response raw) {
                super.onError(message, call, raw);
                listener.onError(message);
            }
        });
    }

}
