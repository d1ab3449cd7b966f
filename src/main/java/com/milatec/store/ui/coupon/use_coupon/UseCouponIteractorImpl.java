/*
 * Posts the member id, goods amounts and goods id string to Flow/canUseCoupon and passes the
 * returned coupon list, or the raw error text, to the listener.
 */
package com.milatec.store.ui.coupon.use_coupon;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.center.MyCouponsBean;

import okhttp3.Call;
import okhttp3.Response;

public class UseCouponIteractorImpl implements UseCouponIteractor {
    @Override
    public void canUseCoupon(String m_id, String goods_amounts, String goods_id_string,final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("goods_amounts", goods_amounts);
        params.put("goods_id_string", goods_id_string);

        new ApiTool<MilaTecResponse<MyCouponsBean>>().postApi("Flow/canUseCoupon", params, new ApiListener<MilaTecResponse<MyCouponsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MyCouponsBean> response, Call call, Response response2) {
                // There is no paging here, so every success goes to the one onSucceed callback.
                listener.onSucceed(response.getData().getList());
            }

            @Override
            public void onError(String rawJsonData, Call call, Response response) {
                // The raw response text becomes the error message the presenter shows as a toast.
                listener.onError(rawJsonData);
            }
        });
    }
}
