/*
 * Posts to Goods/goodsComments with the product id, the page and an optional picture filter, then
 * routes the reply to the listener. Page "1" is reported as a refresh and any other page as a
 * load. An empty product id is rejected before any request is made.
 */
package com.milatec.store.ui.commodity_evaluate;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.goods.GoodsCommentsBean;

import okhttp3.Call;
import okhttp3.Response;

public class CommodityEvaluateInteractorImpl implements CommodityEvaluateInteractor {
    @Override
    public void onRequestData(String goodsId, String isPic, final String page, final OnRequestFinishedListener onRequestFinishedListener) {
        // The error is reported at once on the caller's thread and no request is sent.
        if (StringUtils.isEmpty(goodsId)) {
            onRequestFinishedListener.onError("参数:goodsId不能为空");
            return;
        }

        HttpParams paramsValus = new HttpParams();
        paramsValus.put(CommodityEvaluateAty.PARAM_GOODS_ID, goodsId);
        paramsValus.put(CommodityEvaluateAty.PARAM_P, page);
        // An empty filter value is left out of the request entirely rather than sent blank.
        if (!StringUtils.isEmpty(isPic))
            paramsValus.put(CommodityEvaluateAty.PARAM_IS_PIC, isPic);

        new ApiTool<MilaTecResponse<GoodsCommentsBean>>().postApi("Goods/goodsComments", paramsValus, new ApiListener<MilaTecResponse<GoodsCommentsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GoodsCommentsBean> response, Call call, Response response2) {
                // This is a string comparison, so "1" means refresh while "2" or even "01" is
                // treated as load-more.
                if ("1".equals(page)) {
                    onRequestFinishedListener.onRefreshSucceed(response.getData());
                } else {
                    onRequestFinishedListener.onLoadSucceed(response.getData());
                }
            }

            @Override
            public void onError(String msg, Call call, Response response2) {
                onRequestFinishedListener.onError(msg);
            }
        });
    }
}
