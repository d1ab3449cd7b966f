package com.milatec.store.ui.special;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

/**
 * Actions the screen triggers. initSpecial and refreshSpecial restart paging, while loadSpecial
 * asks for the next page.
 */
public abstract class SpecialCommodityPresenter<T> extends BasePresenter<T> {
    /**
     * 商品信息
     */
    abstract void initSpecial();

    /**
     * 刷新商品信息
     */
    abstract void refreshSpecial();

    /**
     * 加载更多
     */
    abstract void loadSpecial();

    /**
     * 点击商品
     *
     * @param v        view
     * @param position 位置
     */
    abstract void clickGoods(View v, int position);
}
