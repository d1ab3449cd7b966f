/*
 * Posts one coupon-page request with the member id, status and page number, and routes the reply
 * to the listener by page.
 */
package com.milatec.store.ui.coupon;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.center.MyCouponsBean;

import okhttp3.Call;
import okhttp3.Response;

public class CouponInteractorImpl implements CouponInteractor {
    @Override
    public void requestCoupon(String m_id, String status, final String page, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("status", status);
        params.put("p", page);
        new ApiTool<MilaTecResponse<MyCouponsBean>>().postApi("Center/myCoupons", params, new ApiListener<MilaTecResponse<MyCouponsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MyCouponsBean> myCouponsBeanMilaTecResponse, Call call, Response response) {
                // Page "1" counts as a refresh and replaces the list; any other page, such as "3",
                // is appended as load-more.
                if ("1".equals(page)) {
                    listener.onRefreshSucceed(myCouponsBeanMilaTecResponse.getData().getList());
                } else {
                    listener.onLoadSucceed(myCouponsBeanMilaTecResponse.getData().getList());
                }
            }

            @Override
            public void onError(String msgJson, Call call, Response response) {
                // Only the message text is passed on; the call and response are dropped.
                listener.onError(msgJson);
            }
        });
    }
}
