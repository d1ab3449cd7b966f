/*
 * Posts a coupon-list request to the Center/myCoupons endpoint and hands the returned list to the
 * listener, choosing the callback by page number.
 */
package com.milatec.store.ui.coupon.use_coupon;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.center.MyCouponsBean;

import okhttp3.Call;
import okhttp3.Response;

public class CannotCouponInteractorImpl implements CannotCouponInteractor {

    @Override
    public void requestCoupon(String m_id, String status, final String page, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("status", status);
        params.put("p", page);

        new ApiTool<MilaTecResponse<MyCouponsBean>>().postApi("Center/myCoupons", params, new ApiListener<MilaTecResponse<MyCouponsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MyCouponsBean> response, Call call, Response response2) {
                // The page string picks the callback: "1" goes to onRefreshSucceed, so the caller
                // replaces its list; "2", "3" and later go to onLoadSucceed and are appended.
                if ("1".equals(page))
                    listener.onRefreshSucceed(response.getData().getList());
                else
                    listener.onLoadSucceed(response.getData().getList());
            }

            @Override
            public void onError(String rawJsonData, Call call, Response response) {
                // The raw response text is passed on unchanged as the error message.
                listener.onError(rawJsonData);
            }
        });
    }
}
