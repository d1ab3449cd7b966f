/*
 * Contract for fetching one page of a member's coupons, with results split into first-page and
 * later-page callbacks so callers can replace or append.
 */
package com.milatec.store.ui.coupon.use_coupon;

import com.milatec.store.bean.center.MyCouponsBean;

import java.util.List;

public interface CannotCouponInteractor {
    void requestCoupon(String m_id, String status, String p,OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onRefreshSucceed(List<MyCouponsBean.ListBean> members);

        void onLoadSucceed(List<MyCouponsBean.ListBean> members);

        void onError(String msg);
    }
}
