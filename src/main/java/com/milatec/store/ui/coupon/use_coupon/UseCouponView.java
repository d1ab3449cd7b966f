/*
 * Callbacks the coupon picker's presenter uses to show coupons, return a choice, mark the no-use
 * row and report an empty list.
 */
package com.milatec.store.ui.coupon.use_coupon;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.center.MyCouponsBean;

import java.util.List;

public interface UseCouponView extends BaseView {
    void showCoupon(List<MyCouponsBean.ListBean> coupons);

    void returnCoupon(String mCpnId);

    void isUseCoupon(boolean isUse);

    void nullView(boolean isNull);
}
