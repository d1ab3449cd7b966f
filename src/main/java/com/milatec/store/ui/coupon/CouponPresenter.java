/*
 * Declares the coupon screen's actions for the view to call; the methods are package-private, so
 * only code in this package reaches them.
 */
package com.milatec.store.ui.coupon;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class CouponPresenter<T> extends BasePresenter<T> {

    /**
     * 初始化平台券
     */
    abstract void initCoupon();

    /**
     * 刷新
     */
    abstract void refreshCoupon();

    /**
     * 加载更多
     */
    abstract void loadCoupon();

    /**
     * 跳转到不可用优惠券页面
     *
     * @param view 被点击的view
     */
    abstract void clickFooter(View view);


}
