/*
 * Keeps the coupon list and the current page for CouponAty, and turns its actions into page
 * requests through CouponInteractorImpl, acting as the request listener itself. initCoupon and
 * refreshCoupon ask for page 1 and loadCoupon asks for the next page. Replies either replace or
 * extend one list that the view's adapter also holds.
 */
package com.milatec.store.ui.coupon;

import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.center.MyCouponsBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.coupon.use_coupon.CannotUsedCouponAty;

import java.util.ArrayList;
import java.util.List;

public class CouponPresenterImpl extends CouponPresenter<CouponView> implements CouponInteractor.OnRequestFinishedListener {
    private static final String VALUE_STATUS = "1";

    /**
     * Same list object the adapter shows after changeCoupon, so edits here reach the adapter's
     * data.
     */
    private List<MyCouponsBean.ListBean> coupons;
    /**
     * Last requested page; it never drops below 1, so loadCoupon always asks for page 2 or higher
     * and its reply reaches onLoadSucceed.
     */
    private int p = 1;
    private CouponInteractor interactor;
    private String m_id;

    public CouponPresenterImpl() {
        interactor = new CouponInteractorImpl();
        // Member id is read once here, so every request from this presenter uses the user known at
        // construction.
        m_id = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onRefreshSucceed(List<MyCouponsBean.ListBean> listBeans) {
        view.refreshOrLoadSucceed();
        if (null == coupons) {
            coupons = new ArrayList<>();
        }
        // A refresh always drops the old rows; an empty page 1 then shows the empty layout.
        coupons.clear();
        if (ListUtils.isEmpty(listBeans)) {
            view.nullView();
            return;
        } else {
            coupons.addAll(listBeans);
            view.changeCoupon(coupons);
        }
    }

    @Override
    public void onLoadSucceed(List<MyCouponsBean.ListBean> listBeans) {
        view.refreshOrLoadSucceed();
        if (null == coupons) {
            coupons = new ArrayList<>();
        }
        // An empty later page only ends loading and leaves the shown list as it was.
        if (ListUtils.isEmpty(listBeans)) {
            return;
        } else {
            coupons.addAll(listBeans);
            view.changeCoupon(coupons);
        }
    }

    @Override
    public void onError(String msgJson) {
        // A failed load-more gives back its page; the empty layout shows only while no coupons
        // are held.
        if (p > 1) {
            p--;
        }
        view.refreshOrLoadSucceed();
        if (ListUtils.isEmpty(coupons)) {
            view.nullView();
        }
    }

    @Override
    void initCoupon() {
        view.showProgress();
        p = 1;
        interactor.requestCoupon(m_id, VALUE_STATUS, p + "", this);
    }

    @Override
    void refreshCoupon() {
        p = 1;
        interactor.requestCoupon(m_id, VALUE_STATUS, p + "", this);
    }

    @Override
    void loadCoupon() {
        // Incremented before the request, and onError steps it back on failure. For example, with
        // p at 2, a load asks for 3 and fails, p returns to 2, and the next load asks for 3 again.
        p++;
        interactor.requestCoupon(m_id, VALUE_STATUS, p + "", this);
    }

    @Override
    void clickFooter(View view) {
        this.view.startAty(CannotUsedCouponAty.class, null);
    }
}
