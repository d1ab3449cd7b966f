/*
 * Sends the goods-list and detail requests through ApiTool with spe_id, and for goods also the
 * page, as POST parameters. Replies are routed to the listener.
 */
package com.milatec.store.ui.special;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.goods.GoodsListBean;
import com.milatec.store.bean.goods.SpecialDetailBean;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SpecialCommodityInteractorImpl implements SpecialCommodityInteractor {
    @Override
    public void requestGoods(final String speId,final String page, final OnRequestFinishedListener listener) {
        // With a null or empty speId, no request is sent and the listener's onError is called at
        // once, which lets the presenter stop the indicators.
        if (StringUtils.isEmpty(speId)) {
            listener.onError("参数:speId不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put(SpecialCommodityAty.PARAM_SPE_ID, speId);
        params.put(SpecialCommodityAty.PARAM_P, page);
        new ApiTool().postApi("Goods/specialGoodsList", params, new ApiListener<MilaTecResponse<GoodsListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GoodsListBean> response, Call call, Response r) {
                List<GoodsListBean.ListBean> list = response.getData().getList();
                // The page string decides the callback. Page "1" replaces the list; any other
                // page, for example "3" sent when the presenter is at page 2, goes to
                // onLoadGoodsSucceed to be appended.
                if ("1".equals(page)) {
                    listener.onRefreshGoodsSucceed(list);
                } else {
                    listener.onLoadGoodsSucceed(list);
                }
            }

            @Override
            public void onError(String msg, Call call, Response r) {
                // Network and API errors are passed on as a message only.
                listener.onError(msg);
            }
        });
    }

    @Override
    public void loadDetail(String speId, final OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(speId)) {
            listener.onError("参数:speId不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        // The literal "spe_id" is the same value as SpecialCommodityAty.PARAM_SPE_ID.
        params.put("spe_id", speId);
        new ApiTool().postApi("Goods/specialDetail", params, new ApiListener<MilaTecResponse<SpecialDetailBean>>() {
            @Override
            public void onComplete(MilaTecResponse<SpecialDetailBean> response, Call call, Response r) {
                // The detail's data object is passed on unchanged.
                listener.onLoadDetailSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response r) {
                listener.onError(msg);
            }
        });
    }
}
