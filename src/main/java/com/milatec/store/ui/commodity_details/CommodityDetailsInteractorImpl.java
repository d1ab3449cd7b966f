/*
 * Wraps the server calls behind the commodity-detail screen. Each method builds form parameters,
 * posts them to one endpoint through a new ApiTool, and hands the unwrapped result to a callback
 * on the OnRequestFinishedListener it is given. No state is kept between calls, so results reach
 * the caller only through that listener. A failed detail load uses onCommodityLoadError, while the
 * other failures that are forwarded go to onError. The attribute, share-content, goods-info and
 * SKU lookups override only onComplete.
 */
package com.milatec.store.ui.commodity_details;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.cart.GetTotalQuantityBean;
import com.milatec.store.bean.center.GetShareContentBean;
import com.milatec.store.bean.goods.DetailCommInfoBean;
import com.milatec.store.bean.goods.DetailDescBean;
import com.milatec.store.bean.goods.FindGoodsAttrBean;
import com.milatec.store.bean.goods.GetGoodsInfoBean;
import com.milatec.store.bean.goods.GetSkuBean;
import com.milatec.store.bean.goods.GoodsDetailBean;

import okhttp3.Call;
import okhttp3.Response;

public class CommodityDetailsInteractorImpl implements CommodityDetailsInteractor {

    @Override
    public void loadCommodity(String goods_id, String m_id, final OnRequestFinishedListener listener) {
        // An empty goods_id is rejected before any request is built: the listener gets onError
        // synchronously and no post is made.
        if (StringUtils.isEmpty(goods_id)) {
            listener.onError("参数:goodsId不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);
        // m_id is sent only when non-empty, so a caller without a member id posts goods_id alone.
        if (!StringUtils.isEmpty(m_id)) params.put("m_id", m_id);
        new ApiTool<MilaTecResponse<GoodsDetailBean>>().postApi("Goods/goodsDetail", params, new ApiListener<MilaTecResponse<GoodsDetailBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GoodsDetailBean> response, Call call, Response response2) {
                // Success hands over the data object; the response wrapper and raw HTTP objects
                // are dropped.
                listener.onLoadCommoditySucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                // Failure here uses its own callback, separate from the shared onError used by the
                // other requests, so the caller can handle a missing main record differently.
                listener.onCommodityLoadError(msg);
            }
        });
    }

    @Override
    public void loadDesc(String goods_id, final OnRequestFinishedListener listener) {
        // Same empty goods_id guard as loadCommodity, answered synchronously through onError.
        if (StringUtils.isEmpty(goods_id)) {
            listener.onError("参数:goodsId不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);
        new ApiTool<MilaTecResponse<DetailDescBean>>().postApi("Goods/detailDesc", params, new ApiListener<MilaTecResponse<DetailDescBean>>() {
            @Override
            public void onComplete(MilaTecResponse<DetailDescBean> baseBean, Call call, Response response) {
                listener.onLoadDescSucceed(baseBean.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void loadCommInfo(String goods_id, final OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(goods_id)) {
            listener.onError("参数:goodsId不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);
        new ApiTool<MilaTecResponse<DetailCommInfoBean>>().postApi("Goods/detailCommInfo", params, new ApiListener<MilaTecResponse<DetailCommInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<DetailCommInfoBean> baseBean, Call call, Response response) {
                // Only the comments list is passed on; the rest of DetailCommInfoBean is not
                // forwarded.
                listener.onLoadCommInfoSucceed(baseBean.getData().getComments());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void doCollect(String m_id, String goods_id, String brand_id, String is_coll, final OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(goods_id)) {
            listener.onError("参数:goodsId不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);
        // m_id and brand_id are optional and omitted when empty, while goods_id and is_coll are
        // always posted.
        if (!StringUtils.isEmpty(m_id)) params.put("m_id", m_id);
        if (!StringUtils.isEmpty(brand_id)) params.put("brand_id", brand_id);
        // is_coll is posted as the caller passes it, with no empty check; the response body is
        // ignored and success is reported with no data.
        params.put("is_coll", is_coll);
        new ApiTool<MilaTecResponse<Void>>().postApi("Goods/doCollect", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> baseBean, Call call, Response response) {
                listener.onCollectSucceed();
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void getTotalQuantity(String m_id, final OnRequestFinishedListener listener) {
        // m_id is posted as given, even when null or empty, because this method has no guard.
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        new ApiTool<MilaTecResponse<GetTotalQuantityBean>>().postApi("Cart/getTotalQuantity", params, new ApiListener<MilaTecResponse<GetTotalQuantityBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetTotalQuantityBean> baseBean, Call call, Response response) {
                listener.onQuantitySucceed(baseBean.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                // The base listener's own error handling runs first, then the message is
                // forwarded.
                super.onError(msg, call, response);
                listener.onError(msg);
            }
        });
    }

    @Override
    public void addToCart(String m_id, String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, final OnRequestFinishedListener listener) {
        // All five values are posted as given with no empty checks, so the caller must supply a
        // non-empty quantity and attribute fields itself.
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("goods_id", goods_id);
        params.put("quantity", quantity);
        params.put("goods_attr_ids", goods_attr_ids);
        params.put("goods_attr_desc", goods_attr_desc);
        new ApiTool<MilaTecResponse<Void>>().postApi("Cart/addToCart", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> baseBean, Call call, Response response) {
                // On success the caller receives the server's message text, not the data.
                listener.onAddSucceed(baseBean.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                super.onError(msg, call, response);
                listener.onError(msg);
            }
        });
    }

    @Override
    public void findGoodsAttr(String goods_id, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);
        // Only onComplete is overridden, so listener.onError is never called from this request.
        new ApiTool<MilaTecResponse<FindGoodsAttrBean>>().postApi("Goods/findGoodsAttr", params, new ApiListener<MilaTecResponse<FindGoodsAttrBean>>() {
            @Override
            public void onComplete(MilaTecResponse<FindGoodsAttrBean> response, Call call, Response response2) {
                // Reduces the response to its is_sku flag.
                listener.onFindGoodsAttr(response.getData().getIs_sku());
            }
        });
    }

    @Override
    public void getShareContent(String goods_id, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);
        new ApiTool<MilaTecResponse<GetShareContentBean>>().postApi("Center/getShareContent", params, new ApiListener<MilaTecResponse<GetShareContentBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetShareContentBean> response, Call call, Response response2) {
                // The whole share bean is forwarded for the caller to set up the share panel and
                // image.
                listener.onShareContentSucceed(response.getData());
            }
        });
    }

    @Override
    public void getGoodsInfo(String goods_id, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);
        new ApiTool<MilaTecResponse<GetGoodsInfoBean>>().postApi("Goods/getGoodsInfo", params, new ApiListener<MilaTecResponse<GetGoodsInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetGoodsInfoBean> response, Call call, Response response2) {
                // Only the stock string is taken from the goods info.
                listener.onGetGoodsInfoSucceed(response.getData().getStock());
            }
        });
    }

    @Override
    public void getSku(String goods_id, String goods_attr_ids, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id",goods_id);
        // goods_attr_ids selects one SKU, so this stock belongs to that SKU rather than to the
        // whole goods.
        params.put("goods_attr_ids",goods_attr_ids);
        new ApiTool<MilaTecResponse<GetSkuBean>>().postApi("Goods/getSku", params, new ApiListener<MilaTecResponse<GetSkuBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSkuBean> response, Call call, Response response2) {
                // SKU stock goes through the same onGetGoodsInfoSucceed callback as getGoodsInfo,
                // so the caller cannot tell which lookup answered and treats both as the current
                // stock.
                listener.onGetGoodsInfoSucceed(response.getData().getStock());
            }
        });
    }
}
