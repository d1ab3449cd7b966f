/*
 * Contract for fetching the coupons a member can use on a given set of goods, reported through one
 * success callback or an error.
 */
package com.milatec.store.ui.coupon.use_coupon;

import com.milatec.store.bean.center.MyCouponsBean;

import java.util.List;

public interface UseCouponIteractor {
    void canUseCoupon(String m_id, String goods_amounts, String goods_id_string, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener{
        void onSucceed(List<MyCouponsBean.ListBean> coupons);
        void onError(String error);
    }
}
