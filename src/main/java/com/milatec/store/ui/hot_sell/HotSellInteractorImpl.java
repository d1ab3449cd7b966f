/*
 * Sends the three hot-sell requests as POSTs through ApiTool and turns each response into listener
 * calls. requestData sends only the non-empty filters plus the page, and routes results by page
 * text while forwarding errors and completion. addCart and findGoodsAttr override only onComplete,
 * so their listener is called on success alone and never hears of a failure or finish.
 */
package com.milatec.store.ui.hot_sell;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.goods.FindGoodsAttrBean;
import com.milatec.store.bean.goods.GoodsListBean;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HotSellInteractorImpl implements HotSellInteractor {

    @Override
    public void requestData(String goods_cate_id, String keywords, String brand_id, String price_min,
                            String price_max, String is_discount, String is_full2cut, String is_freight2free,
                            String filter_attr, String sort, final String page, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // Each filter is added only when non-empty, so an unset filter is left out of the request
        // rather than sent blank.
        if (!StringUtils.isEmpty(goods_cate_id)) {
            params.put("goods_cate_id", goods_cate_id);
        }
        if (!StringUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        if (!StringUtils.isEmpty(brand_id)) {
            params.put("brand_id", brand_id);
        }
        if (!StringUtils.isEmpty(price_min)) {
            params.put("price_min", price_min);
        }
        if (!StringUtils.isEmpty(price_max)) {
            params.put("price_max", price_max);
        }
        if (!StringUtils.isEmpty(is_discount)) {
            params.put("is_discount", is_discount);
        }
        if (!StringUtils.isEmpty(is_full2cut)) {
            params.put("is_full2cut", is_full2cut);
        }
        if (!StringUtils.isEmpty(is_freight2free)) {
            params.put("is_freight2free", is_freight2free);
        }
        if (!StringUtils.isEmpty(filter_attr)) {
            params.put("filter_attr", filter_attr);
        }
        if (!StringUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        // The page is sent unconditionally, under the key p.
        params.put("p", page);
        new ApiTool<MilaTecResponse<GoodsListBean>>().postApi("Goods/goodsList", params, new ApiListener<MilaTecResponse<GoodsListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GoodsListBean> response, Call call, Response response2) {
                List<GoodsListBean.ListBean> list = response.getData().getList();
                // Page "1" marks a refresh whose list replaces what is shown; any other page text,
                // such as "3", is treated as a load-more.
                if ("1".equals(page)) {
                    listener.onRefreshSucceed(list);
                } else {
                    listener.onLoadSucceed(list);
                }
            }

            @Override
            public void onError(String message, Call call, Response response) {
                listener.onError(message);
            }

            @Override
            public void onFinish() {
                // The base onFinish runs first, then the listener's, which in the presenter hides
                // progress and ends the refresh or load state.
                super.onFinish();
                listener.onFinish();
            }
        });
    }

    @Override
    public void addCart(String m_id, String goods_id, String quantity, String goods_attr_ids,
                        String goods_attr_desc, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("goods_id", goods_id);
        params.put("quantity", quantity);
        // goods_attr_desc is sent only together with non-empty goods_attr_ids, never on its own.
        if (!StringUtils.isEmpty(goods_attr_ids)) {
            params.put("goods_attr_ids", goods_attr_ids);
            params.put("goods_attr_desc", goods_attr_desc);
        }
        new ApiTool<MilaTecResponse<Void>>().postApi("Cart/addToCart", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                // The server's message is passed on for display rather than a fixed text.
                listener.onAddSucceed(response.getMessage());
            }
        });
    }

    @Override
    public void findGoodsAttr(String goods_id, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);
        new ApiTool<MilaTecResponse<FindGoodsAttrBean>>().postApi("Goods/findGoodsAttr", params, new ApiListener<MilaTecResponse<FindGoodsAttrBean>>() {
            @Override
            public void onComplete(MilaTecResponse<FindGoodsAttrBean> response, Call call, Response response2) {
                // Only the is_sku flag from the response data is passed on; the presenter uses it
                // to choose between showing specifications and adding directly.
                listener.onFindGoodsAttr(response.getData().getIs_sku());
            }
        });
    }
}
