/*
 * Contract for fetching one page of coupons; the listener learns whether the reply was a first
 * page, a later page or an error.
 */
package com.milatec.store.ui.coupon;

import com.milatec.store.bean.center.MyCouponsBean;

import java.util.List;

public interface CouponInteractor {

    interface OnRequestFinishedListener {
        void onRefreshSucceed(List<MyCouponsBean.ListBean> coupons);

        void onLoadSucceed(List<MyCouponsBean.ListBean> coupons);

        void onError(String msgJson);
    }

    void requestCoupon(String m_id, String status, String p, OnRequestFinishedListener listener);
}
