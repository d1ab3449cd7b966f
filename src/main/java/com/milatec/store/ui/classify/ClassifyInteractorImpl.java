/*
 * Posts a request to the goods category list endpoint and passes the result to the listener. On
 * success it hands over the response's data object; on failure it hands over the error code string
 * as the message.
 */
package com.milatec.store.ui.classify;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.goods.GoodsCategoryListBean;

import okhttp3.Call;
import okhttp3.Response;

public class ClassifyInteractorImpl implements ClassifyInteractor {
    @Override
    public void loadClassify( final String mGoodsCateId, final OnRequestFinishedListener listener) {
        HttpParams params=new HttpParams();
        // A null or empty id leaves the parameter out, which is how both presenter loads call it.
        if (!TextUtils.isEmpty(mGoodsCateId)) {
            params.put("goods_cate_id", mGoodsCateId);
        }
        new ApiTool().postApi("Goods/goodsCategoryList", params, new ApiListener<MilaTecResponse<GoodsCategoryListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GoodsCategoryListBean> response, Call call, Response httpResponse) {
                listener.onSucceed(response.getData());
            }

            @Override
            public void onError(String code, Call call, Response httpResponse) {
                listener.onError(code);
            }
        });

    }
}
