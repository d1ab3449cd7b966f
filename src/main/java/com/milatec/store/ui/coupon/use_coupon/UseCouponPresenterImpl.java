/*
 * Drives the coupon picker from the values in its launching Intent. It fetches usable coupons once
 * and keeps the list so a tapped position can become a coupon id. It hands that id, or the
 * no-coupon marker, back to the view.
 */
package com.milatec.store.ui.coupon.use_coupon;

import android.content.Intent;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.center.MyCouponsBean;
import com.milatec.store.config.DataSet;

import java.util.List;

public class UseCouponPresenterImpl extends UseCouponPresenter<UseCouponView> implements UseCouponIteractor.OnRequestFinishedListener {
    private String goodsAmounts;
    private String goodsIdString;
    private String mCpnId;

    private UseCouponIteractor iteractor = new UseCouponIteractorImpl();
    /**
     * Set by onSucceed; clickCoupon reads it.
     */
    private List<MyCouponsBean.ListBean> coupons;

    private String mId = DataSet.getInstance().getUser().getM_id();

    public UseCouponPresenterImpl(Intent intent) {
        goodsAmounts = intent.getStringExtra(UseCouponAty.KEY_GOODS_AMOUNTS);
        goodsIdString = intent.getStringExtra(UseCouponAty.KEY_GOODS_ID_STRING);
        mCpnId = intent.getStringExtra(UseCouponAty.KEY_M_CPN_ID);
    }

    @Override
    public void onSucceed(List<MyCouponsBean.ListBean> coupons) {
        view.nullView(ListUtils.isEmpty(coupons));
        this.coupons = coupons;
        view.showCoupon(coupons);
    }

    @Override
    public void onError(String error) {
        view.showToast(error);
    }

    @Override
    void loadCoupon() {
        view.showProgress();
        iteractor.canUseCoupon(mId, goodsAmounts, goodsIdString, this);
        // If the Intent had no coupon id, mCpnId is null, equals returns false, and the no-use row
        // starts unselected.
        view.isUseCoupon(!UseCouponAty.NOT_HAVE_COUPON.equals(mCpnId));
    }

    @Override
    void clickCoupon(int postion) {
        // Needs a prior onSucceed, and the position must fall within the stored list.
        view.returnCoupon(coupons.get(postion).getM_cpn_id());
    }

    @Override
    void notUseCoupon() {
        view.returnCoupon(UseCouponAty.NOT_HAVE_COUPON);
    }
}
