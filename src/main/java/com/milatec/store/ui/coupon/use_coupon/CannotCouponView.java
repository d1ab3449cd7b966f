/*
 * View callbacks the coupon-list presenter drives: stop the refresh and load indicators, show the
 * placeholder, show the list, or open another screen.
 */
package com.milatec.store.ui.coupon.use_coupon;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.center.MyCouponsBean;

import java.util.List;

public interface CannotCouponView extends BaseView {
    void refreshOrLoadSucceed();

    /**
     * 是否无优惠券
     */
    void nullView();

    void changeCoupon(List<MyCouponsBean.ListBean> list);

    void startAty(Class cls, Bundle bundle);
}
