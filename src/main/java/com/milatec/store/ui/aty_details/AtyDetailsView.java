/*
 * Callbacks the details presenter uses to drive its screen: navigation and closing, toasts and
 * hints, showing seckill or group goods, comments, description and group data, toggling the spec
 * row, and opening the spec picker, whose choice comes back through changeSpecification.
 */
package com.milatec.store.ui.aty_details;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.activity_group.GroupInfoBean;
import com.milatec.store.bean.activity_group.GroupListBean;
import com.milatec.store.bean.goods.DetailCommInfoBean;
import com.milatec.store.bean.goods.DetailDescBean;
import com.milatec.store.bean.goods.GoodsDetailBean;
import com.milatec.store.bean.seckill.GetSeckillGoodsDetailsBean;

import java.util.List;
import java.util.Map;

public interface AtyDetailsView extends BaseView {
    void startAty(Class cls, Bundle bundle);

    void changeShowSpecification(boolean isShow);

    void showSeckillCommodity(GetSeckillGoodsDetailsBean bean);

    void showOrderHint(String hint);

    void finishAty();

    void showGroupList(List<GroupListBean.ListBean> list);

    /**
     * Receives good_id plus, by mode, select_goods_attr_id and seckill_list_id.
     */
    void showSpecification(Map<String, String> params);

    void showGroupInfo(GroupInfoBean groupInfoBean);

    void initSpecification(String type);

    void showCommInfo(List<DetailCommInfoBean.CommentsBean> commInfo);

    void showDesc(DetailDescBean descBean);

    void changeCollectStatus();

    void showGroupCommodity(GoodsDetailBean bean);
}
