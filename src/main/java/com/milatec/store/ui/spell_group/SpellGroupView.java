/*
 * Screen contract the presenter drives: open activities, show adverts and goods, and stop the
 * refresh or load indicator, which also happens after errors.
 */
package com.milatec.store.ui.spell_group;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.activity_group.GetAdBean;
import com.milatec.store.bean.activity_group.GoodsListBean;

import java.util.List;

public interface SpellGroupView extends BaseView {


    void finishAty();

    /**
     * args may be null; the presenter passes null for screens that take no parameters.
     */
    void startAty(Class clz, Bundle args);

    /**
     * 展示广告信息
     */
    void showAdvert(List<GetAdBean.ListBean> ads);

    /**
     * 展示商品信息列表
     */
    void changeGoods(List<GoodsListBean.ListBean> goods);

    /**
     * 请求成功
     */
    void refreshOrLoadSucceed();

    /**
     * 请求商品数据为空时展示
     */
    void nullView();

}
