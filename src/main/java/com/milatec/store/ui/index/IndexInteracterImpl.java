/*
 * Sends each request through ApiTool as a POST to a fixed endpoint, with HttpParams where the call
 * needs fields. Each request unwraps the MilaTecResponse and hands the data to the listener.
 * loadData and loadSeckill send failures to separate error callbacks. findGoodsAttr and addToCart
 * override only onComplete, so their listener gets no failure callback from this class.
 */
package com.milatec.store.ui.index;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.goods.FindGoodsAttrBean;
import com.milatec.store.bean.index.IndexBean;
import com.milatec.store.bean.seckill.GetNewlySeckillGoodsBean;
import com.milatec.store.config.DataSet;

import okhttp3.Call;
import okhttp3.Response;

public class IndexInteracterImpl implements IndexInteracter {

    @Override
    public void loadData(final OnRequestFinishedListener listener) {
        // Null params means the request carries no form fields.
        new ApiTool<MilaTecResponse<IndexBean>>().postApi("Index/index", null, new ApiListener<MilaTecResponse<IndexBean>>() {

            @Override
            public void onComplete(MilaTecResponse<IndexBean> response, Call call, Response _response) {
                // getData() is passed as received, so it may be null; onData in the presenter
                // checks for that.
                listener.onData(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response e) {
                listener.onError(msg);
            }

        });
    }

    @Override
    public void loadSeckill(final OnRequestFinishedListener listener) {
        new ApiTool<MilaTecResponse<GetNewlySeckillGoodsBean>>().postApi("Seckill/getNewlySeckillGoods", null, new ApiListener<MilaTecResponse<GetNewlySeckillGoodsBean>>() {

            @Override
            public void onComplete(MilaTecResponse<GetNewlySeckillGoodsBean> response, Call call, Response _response) {
                listener.onSeckill(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response e) {
                // Seckill failures use their own callback so the presenter can clear only the
                // seckill section and keep the home data.
                listener.onSeckillError(msg);
            }

        });
    }

    @Override
    public void findGoodsAttr(String goods_id, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);

        new ApiTool<MilaTecResponse<FindGoodsAttrBean>>().postApi("Goods/findGoodsAttr", params, new ApiListener<MilaTecResponse<FindGoodsAttrBean>>() {

            @Override
            public void onComplete(MilaTecResponse<FindGoodsAttrBean> response, Call call, Response _response) {
                // Only the is_sku flag of the data is forwarded; getData() is dereferenced without
                // a null check.
                listener.onFindGoodsAttr(response.getData().getIs_sku());
            }

        });
    }

    @Override
    public void addToCart(String good_id, String quantity, String goods_attr_ids, String goods_attr_desc, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // Reads the logged-in user's member id, so this needs a current user; the presenter checks
        // login before starting this flow.
        params.put("m_id", DataSet.getInstance().getUser().getM_id());
        params.put("goods_id", good_id);
        params.put("quantity", quantity);
        // The attribute fields are sent only when ids are non-empty; the presenter passes "" for
        // goods without attributes, so those two keys are left out.
        if (!StringUtils.isEmpty(goods_attr_ids)) {
            params.put("goods_attr_ids", goods_attr_ids);
            params.put("goods_attr_desc", goods_attr_desc);
        }

        new ApiTool<MilaTecResponse<Void>>().postApi("Cart/addToCart", params, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response _response) {
                // The server's message is passed on, and the presenter shows it as a toast.
                listener.onAddSucceed(response.getMessage());
            }

        });
    }
}
