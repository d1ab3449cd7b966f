/*
 * Abstract presenter steps for the coupon list: first load, pull-to-refresh, load-more and a
 * footer click callback.
 */
package com.milatec.store.ui.coupon.use_coupon;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class CannotCouponPresenter<T> extends BasePresenter<T> {
    abstract void initCoupon();

    abstract void refreshCoupon();

    abstract void loadCoupon();

    // 点击底部回调
    abstract void clickFooter(View v);
}
