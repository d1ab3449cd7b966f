package com.milatec.store.ui.mine.collect;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.goods.GoodsListBean;

import java.util.List;

/**
 * 我的收藏业务逻辑回调接口
 */
public interface MyCollectView extends BaseView {

    /**
     * 停止刷新或加载状态
     */
    void refreshOrLoadSucceed();

    /**
     * 刷新列表商品
     *
     * @param goods 多条商品条目
     */
    void changeCollect(List<GoodsListBean.ListBean> goods);

    /**
     * 收藏列表为空
     */
    void nullView();

    /**
     * 启动Activity
     *
     * @param clazz  待启动的Activity实体类
     * @param bundle 额外的数据
     */
    void startAty(Class clazz, Bundle bundle);

    /**
     * Opens the spec popup for these goods so options can be chosen before adding them to the
     * cart.
     */
    void showSpecification(String addCartGoodsId);
}
