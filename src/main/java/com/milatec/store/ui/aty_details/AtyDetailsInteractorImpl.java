/*
 * Requests the data behind a goods detail screen from the server: plain, group-buy and seckill
 * goods details, group lists, description, comments, collecting, seckill reminders, attribute and
 * stock lookups, and share text. Each method builds a fresh HttpParams and posts it to one
 * endpoint through a new ApiTool typed to the expected response. Its ApiListener unwraps that
 * response and calls one method on the caller's OnRequestFinishedListener. The class keeps no
 * fields, so it imposes no order between calls. Only seckillAppointment reads shared state: the
 * current user from DataSet.
 */
package com.milatec.store.ui.aty_details;

import android.text.TextUtils;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.activity_group.GroupInfoBean;
import com.milatec.store.bean.activity_group.GroupListBean;
import com.milatec.store.bean.center.GetShareContentBean;
import com.milatec.store.bean.goods.DetailCommInfoBean;
import com.milatec.store.bean.goods.DetailDescBean;
import com.milatec.store.bean.goods.FindGoodsAttrBean;
import com.milatec.store.bean.goods.GetGoodsInfoBean;
import com.milatec.store.bean.goods.GetSkuBean;
import com.milatec.store.bean.goods.GoodsDetailBean;
import com.milatec.store.bean.seckill.GetSeckillGoodsDetailsBean;
import com.milatec.store.bean.seckill.GetSeckillGoodsSkuBean;
import com.milatec.store.config.DataSet;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商品详情
 */
public class AtyDetailsInteractorImpl implements AtyDetailsInteractor {

    /**
     * Both ids are required. When either is empty, the listener gets onError at once and the
     * method returns before any params are built, so no request is sent.
     */
    @Override
    public void loadGroupCommodity(String goodsId, String mId, OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(goodsId)) {
            listener.onError("参数:goodsId不能为空");
            return;
        }
        if (StringUtils.isEmpty(mId)) {
            listener.onError("参数:mId不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("m_id", mId);
        // Copied into a final local so the anonymous ApiListener below can capture it.
        final OnRequestFinishedListener mListener = listener;
        new ApiTool<MilaTecResponse<GoodsDetailBean>>()
                .postApi("Goods/goodsDetail", params, new ApiListener<MilaTecResponse<GoodsDetailBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GoodsDetailBean> response, Call call, Response response1) {
                        // Only the data payload is forwarded; the response wrapper and the raw
                        // OkHttp call and response are dropped.
                        mListener.onLoadGroupCommoditySucceed(response.getData());
                    }

                    @Override
                    public void onError(String message, Call call, Response response) {
                        // Commodity loads report failure through onCommodityError rather than
                        // onError, so the listener can handle a failed main detail load apart from
                        // failures of the secondary requests.
                        mListener.onCommodityError(message);
                    }
                });
    }

    /**
     * Same flow as loadGroupCommodity, but the seckill detail also needs the seckill list id. All
     * three values must be non-empty, checked in order, before the request is sent.
     */
    @Override
    public void loadSeckillCommodity(String goodsId, String seckillListId, String mId, OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(goodsId)) {
            listener.onError("参数:goodsId不能为空");
            return;
        }
        if (StringUtils.isEmpty(seckillListId)) {
            listener.onError("参数:mId不能为空");
            return;
        }
        if (StringUtils.isEmpty(mId)) {
            listener.onError("参数:mId不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("seckill_list_id", seckillListId);
        params.put("m_id", mId);
        final OnRequestFinishedListener mListener = listener;
        new ApiTool<MilaTecResponse<GetSeckillGoodsDetailsBean>>()
                .postApi("Seckill/getSeckillGoodsDetails", params,
                        new ApiListener<MilaTecResponse<GetSeckillGoodsDetailsBean>>() {
                            @Override
                            public void onComplete(MilaTecResponse<GetSeckillGoodsDetailsBean> response, Call call, Response response1) {
                                mListener.onLoadSeckillCommoditySucceed(response.getData());
                            }

                            @Override
                            public void onError(String message, Call call, Response response) {
                                mListener.onCommodityError(message);
                            }
                        });
    }

    @Override
    public void loadGroupList(String groupGoodsId, String mId, OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(groupGoodsId)) {
            listener.onError("参数:groupGoodsId不能为空");
            return;
        }
        if (StringUtils.isEmpty(mId)) {
            listener.onError("参数:mId不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("group_goods_id", groupGoodsId);
        params.put("m_id", mId);
        final OnRequestFinishedListener mListener = listener;
        new ApiTool<MilaTecResponse<GroupListBean>>()
                .postApi("ActivityGroup/groupList", params, new ApiListener<MilaTecResponse<GroupListBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GroupListBean> response, Call call, Response response1) {
                        // Only the list inside the payload reaches the listener. A failure here
                        // goes to the general onError, not onCommodityError.
                        mListener.onLoadGroupListSucceed(response.getData().getList());
                    }

                    @Override
                    public void onError(String message, Call call, Response response) {
                        mListener.onError(message);
                    }
                });
    }

    @Override
    public void loadDesc(String goodsId, OnRequestFinishedListener listener) {
        // An empty goodsId stops the call with onError before any request is made.
        if (StringUtils.isEmpty(goodsId)) {
            listener.onError("参数:groupListId不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        final OnRequestFinishedListener mListener = listener;
        new ApiTool<MilaTecResponse<DetailDescBean>>()
                .postApi("Goods/detailDesc", params, new ApiListener<MilaTecResponse<DetailDescBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<DetailDescBean> response, Call call, Response response1) {
                        mListener.onLoadDescSucceed(response.getData());
                    }

                    @Override
                    public void onError(String message, Call call, Response response) {
                        mListener.onError(message);
                    };
                });
    }

    @Override
    public void loadCommInfo(String goodsId, OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(goodsId)) {
            listener.onError("参数:groupListId不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        final OnRequestFinishedListener mListener = listener;
        new ApiTool<MilaTecResponse<DetailCommInfoBean>>()
                .postApi("Goods/detailCommInfo", params, new ApiListener<MilaTecResponse<DetailCommInfoBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<DetailCommInfoBean> response, Call call, Response response1) {
                        // Forwards just the comments taken from the payload, not the whole bean.
                        mListener.onLoadCommInfoSucceed(response.getData().getComments());
                    }
                });
    }

    @Override
    public void groupInfo(String groupGoodsId, String goodsAttrIds, OnRequestFinishedListener listener) {
        // No argument is checked here, so empty group or attribute ids are posted as given and
        // left to the server to judge.
        HttpParams params = new HttpParams();
        params.put("group_goods_id", groupGoodsId);
        params.put("goods_attr_ids", goodsAttrIds);
        final OnRequestFinishedListener mListener = listener;
        new ApiTool<MilaTecResponse<GroupInfoBean>>()
                .postApi("ActivityGroup/groupInfo", params, new ApiListener<MilaTecResponse<GroupInfoBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GroupInfoBean> response, Call call, Response response1) {
                        mListener.onGroupInfoSucceed(response.getData());
                    }

                    @Override
                    public void onError(String message, Call call, Response response) {
                        // super.onError runs first so the base ApiListener's own error handling
                        // still happens before the listener is notified.
                        super.onError(message, call, response);
                        mListener.onError(message);
                    }
                });
    }

    @Override
    public void doCollect(String mId, String goodsId, String brandId, String isColl, OnRequestFinishedListener listener) {
        // mId, goodsId and isColl are required and checked in that order, so only the first empty
        // one is reported.
        if (StringUtils.isEmpty(mId)) {
            listener.onError("参数:mId不能为空");
            return;
        }
        if (StringUtils.isEmpty(goodsId)) {
            listener.onError("参数:groupListId不能为空");
            return;
        }
        if (StringUtils.isEmpty(isColl)) {
            listener.onError("参数:isColl不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("goods_id", goodsId);
        params.put("is_coll", isColl);
        // brand_id is optional and sent only when non-empty, while isColl is passed through as a
        // string without interpretation.
        if (!StringUtils.isEmpty(brandId)) {
            params.put("brand_id", brandId);
        }

        final OnRequestFinishedListener mListener = listener;
        // Typed Void because the reply carries no data; reaching onComplete alone triggers
        // onCollectSucceed.
        new ApiTool<MilaTecResponse<Void>>()
                .postApi("Goods/doCollect", params, new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> response, Call call, Response response1) {
                        mListener.onCollectSucceed();
                    }

                    @Override
                    public void onError(String message, Call call, Response response) {
                        mListener.onError(message);
                    }
                });
    }

    @Override
    public void seckillAppointment(String id, String goodsId, String seckillListId, String terminal, OnRequestFinishedListener listener) {
        HttpParams params=new HttpParams();
        // The member id is read from the user held by the DataSet singleton, not from the
        // arguments, so this call depends on DataSet holding the current user at that moment.
        params.put("m_id", DataSet.getInstance().getUser().getM_id());
        params.put("goods_id",goodsId);
        params.put("seckill_list_id", seckillListId);
        params.put("terminal",terminal);

        final OnRequestFinishedListener mListener = listener;
        new ApiTool<MilaTecResponse<Void>>()
                .postApi("Seckill/seckillAppointment", params, new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> response, Call call, Response response1) {
                        // With no data in the reply, the server's message text is what the
                        // listener receives.
                        mListener.onAppointmentSucceed(response.getMessage());
                    }

                    @Override
                    public void onError(String message, Call call, Response response) {
                        super.onError(message, call, response);
                        mListener.onError(message);
                    }
                });
    }

    @Override
    public void findGoodsAttr(String goodsId, OnRequestFinishedListener listener) {
        HttpParams params=new HttpParams();
        params.put("goods_id",goodsId);

        final OnRequestFinishedListener mListener = listener;
        new ApiTool<MilaTecResponse<FindGoodsAttrBean>>()
                .postApi("Goods/findGoodsAttr", params, new ApiListener<MilaTecResponse<FindGoodsAttrBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<FindGoodsAttrBean> response, Call call, Response response1) {
                        // Only the is_sku value from the payload reaches the listener.
                        mListener.onFindGoodsAttr(response.getData().getIs_sku());
                    }
                });
    }

    @Override
    public void getSeckillGoodsSku(String goodsId, String seckillListId, String goodsAttrIds,  OnRequestFinishedListener listener) {
        HttpParams params=new HttpParams();
        params.put("goods_id", goodsId);
        params.put("seckill_list_id", seckillListId);
        // goods_attr_ids is added only when non-empty, so the stock query can be made with or
        // without attribute ids.
        if (!TextUtils.isEmpty(goodsAttrIds)) {
            params.put("goods_attr_ids", goodsAttrIds);
        }

        final OnRequestFinishedListener mListener = listener;
        new ApiTool<MilaTecResponse<GetSeckillGoodsSkuBean>>()
                .postApi("Seckill/getSeckillGoodsSku", params, new ApiListener<MilaTecResponse<GetSeckillGoodsSkuBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetSeckillGoodsSkuBean> response, Call call, Response response1) {
                        // Stock is turned into a string by concatenation, e.g. a stock of 12
                        // becomes "12", so it fits the same onGetGoodsInfoSucceed callback that
                        // getGoodsInfo and getSku use.
                        mListener.onGetGoodsInfoSucceed(response.getData().getStock()+"");
                    }
                });

    }

    @Override
    public void getGoodsInfo(String goodsId, OnRequestFinishedListener listener) {
        HttpParams params=new HttpParams();
        params.put("goods_id",goodsId);

        final OnRequestFinishedListener mListener = listener;
        new ApiTool<MilaTecResponse<GetGoodsInfoBean>>()
                .postApi("Goods/getGoodsInfo", params, new ApiListener<MilaTecResponse<GetGoodsInfoBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetGoodsInfoBean> response, Call call, Response response1) {
                        // Reports stock through the same callback as getSku and
                        // getSeckillGoodsSku, so the listener cannot tell which request produced
                        // the value.
                        mListener.onGetGoodsInfoSucceed(response.getData().getStock());
                    }
                });
    }

    @Override
    public void getSku(String goodsId, String  goodsAttrIds, OnRequestFinishedListener listener) {
        HttpParams params=new HttpParams();
        params.put("goods_id",goodsId);
        // Unlike getSeckillGoodsSku, goods_attr_ids is always put, even when it is empty.
        params.put("goods_attr_ids",goodsAttrIds);

        final OnRequestFinishedListener mListener = listener;
        new ApiTool<MilaTecResponse<GetSkuBean>>()
                .postApi("Goods/getSku", params, new ApiListener<MilaTecResponse<GetSkuBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetSkuBean> response, Call call, Response response1) {
                        mListener.onGetGoodsInfoSucceed(response.getData().getStock());
                    }
                });
    }

    @Override
    public void getShareContent(String goodsId, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);

        final OnRequestFinishedListener mListener = listener;
        new ApiTool<MilaTecResponse<GetShareContentBean>>()
                .postApi("Center/getShareContent", params, new ApiListener<MilaTecResponse<GetShareContentBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetShareContentBean> response, Call call, Response response1) {
                        // The whole share payload is passed on unchanged.
                        mListener.onGetShareContent(response.getData());
                    }
                });
    }
}
