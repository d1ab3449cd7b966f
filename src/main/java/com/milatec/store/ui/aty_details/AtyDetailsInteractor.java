/*
 * Declares the data requests behind the product-details screen: goods info, comments, description,
 * SKU and attribute lookups, collecting, group buying, flash-sale (seckill) items, appointments,
 * and share content. Every request method is void and takes a callback object. Results come back
 * through the nested listener's matching success method, or through one of its error methods. All
 * ids and keys are passed as strings.
 */
package com.milatec.store.ui.aty_details;

import com.milatec.store.bean.activity_group.GroupInfoBean;
import com.milatec.store.bean.activity_group.GroupListBean;
import com.milatec.store.bean.center.GetShareContentBean;
import com.milatec.store.bean.goods.DetailCommInfoBean;
import com.milatec.store.bean.goods.DetailDescBean;
import com.milatec.store.bean.goods.GoodsDetailBean;
import com.milatec.store.bean.seckill.GetSeckillGoodsDetailsBean;

import java.util.List;

/**
 * Description：业务接口
 */

public interface AtyDetailsInteractor {

    void getGoodsInfo(String good_id, OnRequestFinishedListener listener);

    void loadCommInfo(String good_id, OnRequestFinishedListener listener);

    void loadDesc(String good_id, OnRequestFinishedListener listener);

    void getSku(String good_id, String specification_key_name, OnRequestFinishedListener listener);

    void findGoodsAttr(String good_id, OnRequestFinishedListener listener);

    /**
     * Takes login_key and token alongside the goods id and type; success is reported through
     * onCollectSucceed, which carries no data.
     */
    void doCollect(String login_key, String token, String good_id, String type, OnRequestFinishedListener listener);

    void groupInfo(String group_id, String info, OnRequestFinishedListener listener);

    void loadGroupList(String good_id, String group_id, OnRequestFinishedListener listener);

    void loadGroupCommodity(String good_id, String group_id, OnRequestFinishedListener listener);

    void loadSeckillCommodity(String good_id, String secondskill_id, String secondskill_goods_id, OnRequestFinishedListener listener);

    void seckillAppointment(String login_key, String token, String secondskill_id, String secondskill_goods_id, OnRequestFinishedListener listener);

    void getSeckillGoodsSku(String secondskill_id, String secondskill_goods_id, String secondskill_price_id, OnRequestFinishedListener listener);

    void getShareContent(String info, OnRequestFinishedListener listener);

    /**
     * One listener type serves every request, so an implementer receives each request's success
     * through a different method and must implement all of them, even ones it never triggers.
     */
    interface OnRequestFinishedListener {

        /**
         * Carries only a message string; onCommodityError below is a separate error path, so both
         * need handling.
         */
        void onError(String message);

        void onGetGoodsInfoSucceed(String good_price);

        void onLoadCommInfoSucceed(List<DetailCommInfoBean.CommentsBean> list);

        void onLoadDescSucceed(DetailDescBean detailDescBean);

        /**
         * Reports an attribute lookup as a single int quantity rather than a bean.
         */
        void onFindGoodsAttr(int quantity);

        void onCollectSucceed();

        void onGroupInfoSucceed(GroupInfoBean groupInfoBean);

        void onLoadGroupListSucceed(List<GroupListBean.ListBean> list);

        void onLoadGroupCommoditySucceed(GoodsDetailBean goodsDetailBean);

        void onLoadSeckillCommoditySucceed(GetSeckillGoodsDetailsBean getSeckillGoodsDetailsBean);

        void onAppointmentSucceed(String msg);

        void onCommodityError(String message);

        void onGetShareContent(GetShareContentBean bean);
    }

}
