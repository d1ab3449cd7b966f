/*
 * Fetches the filter attribute groups for a goods category by POSTing to the Goods/filterAttrList
 * endpoint. On success it hands the list inside the response data to the caller's listener, and on
 * failure it passes the error code.
 */
package com.milatec.store.ui.hot_sell.fgt;

import android.util.Log;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.goods.FilterAttrListBean;

import okhttp3.Call;
import okhttp3.Response;

public class HotSellFiltrateInteractorImpl implements HotSellFiltrateInteractor {

    private static final String TAG = "FiltrateInteractorImpl";

    @Override
    public void loadFilter(String goodsCateId, String filterAttr, OnRequestFinishedListener onRequestFinishedListener) {
        // An empty category id ends the call after logging, so the listener receives neither
        // success nor error.
        if (StringUtils.isEmpty(goodsCateId)) {
            Log.e(TAG, "参数:goodsCateId不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("goods_cate_id", goodsCateId);
        // filter_attr is sent only when non-empty, so a null or empty value yields a request
        // carrying the category id alone.
        if (!StringUtils.isEmpty(filterAttr)) {
            params.put("filter_attr", filterAttr);
        }

        new ApiTool<MilaTecResponse<FilterAttrListBean>>().postApi("Goods/filterAttrList", params, new ApiListener<MilaTecResponse<FilterAttrListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<FilterAttrListBean> response, Call call, Response response2) {
                onRequestFinishedListener.onLoadSucceed(response.getData().getList());
            }

            @Override
            public void onError(String code, Call call, Response response) {
                onRequestFinishedListener.onError(code);
            }
        });
    }
}
