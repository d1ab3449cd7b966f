/*
 * Sends the collection screen's three requests as form posts through ApiTool and turns each reply
 * into a call on the presenter's listener. Each method builds HttpParams, posts them to a relative
 * endpoint path and handles the parsed MilaTecResponse in an anonymous ApiListener. The collection
 * request picks between the refresh and load callbacks by the page it asked for; the attribute and
 * cart requests each report one success value.
 */
package com.milatec.store.ui.mine.collect;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.goods.FindGoodsAttrBean;
import com.milatec.store.bean.goods.GoodsListBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyCollectInteractorImpl implements MyCollectInteractor {

    @Override
    public void requestCollect(String mId, final String p, final OnRequestFinishedListener listenr) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("p", p);
        new ApiTool<MilaTecResponse<GoodsListBean>>().postApi("Center/myCollGoods", params, new ApiListener<MilaTecResponse<GoodsListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GoodsListBean> response, Call call, Response raw) {
                // The page string decides the callback: "1" means a first page and goes to
                // onRefreshSucceed, and any other page, such as "2" from load more, goes to
                // onLoadSucceed.
                if ("1".equals(p))
                    listenr.onRefreshSucceed(response.getData().getList());
                else
                    listenr.onLoadSucceed(response.getData().getList());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                listenr.onError(message);
            }
        });
    }

    @Override
    public void findGoodsAttr(String goodsId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<FindGoodsAttrBean>>().postApi("Goods/findGoodsAttr", params, new ApiListener<MilaTecResponse<FindGoodsAttrBean>>() {
            @Override
            public void onComplete(MilaTecResponse<FindGoodsAttrBean> response, Call call, Response raw) {
                // Only the is_sku flag is returned; the caller has to remember which goods id it
                // asked about.
                listener.onFindSucceed(response.getData().getIs_sku());
            }
        });
    }

    @Override
    public void addToCart(String mId, String goodsId, String amount, String optionIds, String optionName, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("goods_id", goodsId);
        // The amount is sent as quantity, and the option ids and option names as goods_attr_ids
        // and goods_attr_desc.
        params.put("quantity", amount);
        params.put("goods_attr_ids", optionIds);
        params.put("goods_attr_desc", optionName);
        new ApiTool<MilaTecResponse<Void>>().postApi("Cart/addToCart", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> data, Call call, Response raw) {
                // The reply carries no data, so only the server's message is passed on.
                listener.onAddSucceed(data.getMessage());
            }
        });
    }
}
