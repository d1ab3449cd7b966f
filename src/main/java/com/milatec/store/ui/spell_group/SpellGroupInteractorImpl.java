/*
 * Posts the goods-list and advert requests through ApiTool and sends each reply to the caller's
 * listener. A goods request carries the category id and page as parameters, and the reply goes to
 * onRefreshGoodsSucceed for page "1" and to onLoadGoodsSucceed for any other page. The advert
 * request posts no parameters. Failures, including an empty category id, are reported through
 * onError with a message.
 */
package com.milatec.store.ui.spell_group;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.activity_group.GetAdBean;
import com.milatec.store.bean.activity_group.GoodsListBean;

import okhttp3.Call;
import okhttp3.Response;

public class SpellGroupInteractorImpl implements SpellGroupInteractor {

    @Override
    public void onRequestGoods(String goodsCateId, String page, final OnRequestFinishedListener listener) {
        // An empty category id is rejected before any request is made, and the listener's onError
        // runs at once on the calling thread.
        if (StringUtils.isEmpty(goodsCateId)) {
            listener.onError("参数:goodsCateId不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put(SpellGroupAty.PARAM_GOODS_CATE_ID, goodsCateId);
        // The page is sent exactly as given and is not checked here.
        params.put(SpellGroupAty.PARAM_P, page);
        new ApiTool<MilaTecResponse<GoodsListBean>>()
                .postApi("ActivityGroup/goodsList",
                        params,
                        new ApiListener<MilaTecResponse<GoodsListBean>>() {
                            @Override
                            public void onComplete(MilaTecResponse<GoodsListBean> response, Call call, Response response2) {
                                // Page "1" is a refresh, any other page appends
                                if ("1".equals(page)) {
                                    // The page check is a plain string comparison, so "01" or a
                                    // null page goes to the load-more branch.
                                    listener.onRefreshGoodsSucceed(response.getData().getList());
                                } else {
                                    listener.onLoadGoodsSucceed(response.getData().getList());
                                }
                            }

                            @Override
                            public void onError(String message, Call call, Response response) {
                                listener.onError(message);
                            }
                        });
    }


    @Override
    public void onLoadAdvert(final OnRequestFinishedListener listener) {
        new ApiTool<MilaTecResponse<GetAdBean>>()
                .postApi("ActivityGroup/getAd",
                        null,
                        new ApiListener<MilaTecResponse<GetAdBean>>() {
                            @Override
                            public void onComplete(MilaTecResponse<GetAdBean> response, Call call, Response response2) {
                                // Passes the list from the response data to the listener as is.
                                listener.onLoadAdSucceed(response.getData().getList());
                            }

                            @Override
                            public void onError(String message, Call call, Response response) {
                                // Network and server errors reach the same onError as the empty-id
                                // check, so the listener cannot tell them apart except by the
                                // message.
                                listener.onError(message);
                            }
                        });
    }
}
