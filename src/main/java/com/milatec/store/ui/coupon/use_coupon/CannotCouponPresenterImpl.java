/*
 * Keeps the paged coupon list: init and refresh reset to page 1, load-more advances it, and the
 * interactor's callbacks replace or append to the held list before pushing it to the view.
 */
package com.milatec.store.ui.coupon.use_coupon;

import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.center.MyCouponsBean;
import com.milatec.store.config.DataSet;

import java.util.ArrayList;
import java.util.List;

public class CannotCouponPresenterImpl extends CannotCouponPresenter<CannotCouponView> implements CannotCouponInteractor.OnRequestFinishedListener {
    /**
     * Fixed status value sent with every request.
     */
    private static final String VALUE_STATUS = "0";

    /**
     * Last requested page; starts at 1 and is sent as a string.
     */
    private int page = 1;
    private CannotCouponInteractor interactor = new CannotCouponInteractorImpl();
    private String mId = DataSet.getInstance().getUser().getM_id();
    /**
     * Coupons accumulated across pages; created by the first successful callback.
     */
    private List<MyCouponsBean.ListBean> coupons;

    @Override
    public void onRefreshSucceed(List<MyCouponsBean.ListBean> members) {
        view.refreshOrLoadSucceed();

        if (coupons == null)
            coupons = new ArrayList<>();
        coupons.clear();

        // An empty first page leaves coupons cleared and shows the placeholder without handing the
        // adapter an empty list.
        if (ListUtils.isEmpty(members)) {
            view.nullView();
            return;
        }

        coupons.addAll(members);
        view.changeCoupon(coupons);
    }

    @Override
    public void onLoadSucceed(List<MyCouponsBean.ListBean> members) {
        view.refreshOrLoadSucceed();

        if (coupons == null)
            coupons = new ArrayList<>();

        if (ListUtils.isEmpty(members))
            return;

        // The same list instance goes to the view each time, now holding every page loaded so far.
        coupons.addAll(members);
        view.changeCoupon(coupons);
    }

    @Override
    public void onError(String msg) {
        // A failed load-more gives back its page; the placeholder shows only while no coupons
        // are held.
        if (page > 1) {
            page--;
        }
        view.refreshOrLoadSucceed();
        if (ListUtils.isEmpty(coupons)) {
            view.nullView();
        }
    }

    @Override
    void initCoupon() {
        view.showProgress();
        page = 1;
        interactor.requestCoupon(mId, VALUE_STATUS, page + "", this);
    }

    @Override
    void refreshCoupon() {
        page = 1;
        interactor.requestCoupon(mId, VALUE_STATUS, page + "", this);
    }

    @Override
    void loadCoupon() {
        // Increments before the request, e.g. 1 to 2 sends "2"; onError brings it back to 1 if
        // that request fails.
        page++;
        interactor.requestCoupon(mId, VALUE_STATUS, page + "", this);
    }

    @Override
    void clickFooter(View v) { }
}
