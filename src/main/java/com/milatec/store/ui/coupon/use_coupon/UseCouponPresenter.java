/*
 * Abstract presenter steps for the coupon picker: fetch, pick by position, or pick none.
 */
package com.milatec.store.ui.coupon.use_coupon;

import com.milatec.frame.ui.BasePresenter;

public abstract class UseCouponPresenter<T> extends BasePresenter<T> {
    abstract void loadCoupon();

    abstract void clickCoupon(int postion);
    abstract void notUseCoupon();
}
