package com.milatec.store.ui.coupon;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.center.MyCouponsBean;

import java.util.List;

public interface CouponView extends BaseView {

    /**
     * 刷新优惠券列表数据
     *
     * @param coupons 优惠券
     */
    void changeCoupon(List<MyCouponsBean.ListBean> coupons);

    /**
     * 刷新过程中没有数据，需要把列表展示切换为 暂无优惠券
     */
    void nullView();

    /**
     * 刷新或者加载成功
     */
    void refreshOrLoadSucceed();

    /**
     * 开始一个Activity
     *
     * @param clazz  {@link Class}
     * @param bundle {@link Bundle}
     */
    void startAty(Class clazz, Bundle bundle);
}
