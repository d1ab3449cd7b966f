/*
 * Performs the cart requests as POST calls through ApiTool: each method builds an HttpParams form,
 * posts it to a fixed endpoint path and turns the MilaTecResponse into the matching listener
 * callback. Requests with no payload in their result (update, delete, add) are typed Void and
 * report only the response message. The others hand the parsed data bean, or a field read from it,
 * to the listener. On failure, every method passes only the error message to onError and drops the
 * Call and Response.
 */
package com.milatec.store.ui.cart;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.cart.CartListBean;
import com.milatec.store.bean.cart.GetTotalAmountsBean;
import com.milatec.store.bean.goods.DetailRecommendsBean;
import com.milatec.store.bean.goods.FindGoodsAttrBean;

import okhttp3.Call;
import okhttp3.Response;

public class CartInteractorImpl implements CartInteractor {

    @Override
    public void cartList(String m_id, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        // The data bean is passed on unchanged as the cart list result.
        new ApiTool<CartListBean>().postApi("Cart/cartList", params, new ApiListener<MilaTecResponse<CartListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<CartListBean> response, Call call, Response response2) {
                listener.onCartListSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void updCart(String m_id, String data, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        // data is sent exactly as the caller built it; its format is set by the caller, not here.
        params.put("data", data);
        new ApiTool<Void>().postApi("Cart/updCart", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                listener.onUpDateSucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void delFromCart(String m_id, String cart_ids, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        // All ids travel in the single cart_ids string supplied by the caller.
        params.put("cart_ids", cart_ids);
        new ApiTool<Void>().postApi("Cart/delFromCart", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                listener.onDeleteSucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void getTotalAmounts(String m_id, String cart_ids, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("cart_ids", cart_ids);
        // Totals come from the server for the given cart_ids; the bean is handed over as received.
        new ApiTool<GetTotalAmountsBean>().postApi("Cart/getTotalAmounts", params, new ApiListener<MilaTecResponse<GetTotalAmountsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetTotalAmountsBean> response, Call call, Response response2) {
                listener.onGetTotalAmountsSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    /**
     * Cart/addToCart
     */
    @Override
    public void addToCart(String m_id, String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("goods_id", goods_id);
        params.put("quantity", quantity);
        // Attribute ids and description are optional: when empty they are left out of the form
        // entirely rather than sent blank, e.g. a good without specifications posts only m_id,
        // goods_id and quantity.
        if (!StringUtils.isEmpty(goods_attr_ids))
            params.put("goods_attr_ids", goods_attr_ids);
        if (!StringUtils.isEmpty(goods_attr_desc))
            params.put("goods_attr_desc", goods_attr_desc);
        new ApiTool<Void>().postApi("Cart/addToCart", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                listener.onAddSucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void findGoodsAttr(String goods_id, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);
        new ApiTool<FindGoodsAttrBean>().postApi("Goods/findGoodsAttr", params, new ApiListener<MilaTecResponse<FindGoodsAttrBean>>() {
            @Override
            public void onComplete(MilaTecResponse<FindGoodsAttrBean> response, Call call, Response response2) {
                // Reads is_sku from the data bean, so the response must carry data for this
                // callback to run.
                listener.onFindGoodsAttr(response.getData().getIs_sku());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void detailRecommends(String goods_cate_id, final CartInteractor.OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // With no category, the request is posted with an empty form.
        if (!StringUtils.isEmpty(goods_cate_id))
            params.put("goods_cate_id", goods_cate_id);
        new ApiTool<DetailRecommendsBean>().postApi("Goods/detailRecommends", params, new ApiListener<MilaTecResponse<DetailRecommendsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<DetailRecommendsBean> response, Call call, Response response2) {
                // Unwraps the recommendations list from the bean, so the listener sees only the
                // list.
                listener.onRecommendsSucceed(response.getData().getRecommends());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

}
