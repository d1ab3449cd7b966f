package com.milatec.store.ui.mine.collect;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

/**
 * 我的收藏业务逻辑
 */
public abstract class MyCollectPresenter<T> extends BasePresenter<T> {

    /**
     * 初始化收藏
     */
    abstract void initCollect();

    /**
     * 刷新收藏
     */
    abstract void rereshCollect();

    /**
     * 加载收藏
     */
    abstract void loadCollect();

    /**
     * 点击收藏条目
     *
     * @param v        点击的视图
     * @param position item索引
     * @param what     0 查看商品详情，1 加入购物车
     */
    abstract void clickItem(View v, int position, int what);
}
