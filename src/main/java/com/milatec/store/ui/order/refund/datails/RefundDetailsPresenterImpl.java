/*
 * Loads and acts on one after-sale refund record. The constructor takes the member id from the
 * stored user and the refund id from the launching intent. acquireDetails fetches the record
 * through the interactor, and the result is kept and shown. click then picks an action from the
 * stored refund status, and the interactor's success callbacks update the view.
 */
package com.milatec.store.ui.order.refund.datails;

import android.content.Intent;
import android.view.View;

import com.milatec.store.bean.order_info.CsDetailBean;
import com.milatec.store.config.DataSet;

/**
 * 售后退款详情
 */
public class RefundDetailsPresenterImpl extends RefundDetailsPresenter<RefundDetailsView> implements RefundDetailsInteractor.OnRequestFinishListener {

    private RefundDetailsInteractor interactor = new RefundDetailsInteractorImpl();

    private final String mId;
    private final String orderRefundId;
    /**
     * Set only by onAcquireSucceed; click reads its status, so details must be loaded before click
     * runs.
     */
    private CsDetailBean detail;

    public RefundDetailsPresenterImpl(Intent intent) {
        mId = DataSet.getInstance().getUser().getM_id();
        orderRefundId = intent.getStringExtra("order_refund_id");
    }

    @Override
    public void onAcquireSucceed(CsDetailBean result) {
        detail = result;
        view.showDetails(result);
    }

    @Override
    public void onCancelSucceed(String message) {
        // Reloads the record so the view shows the status after the cancel.
        acquireDetails();
        view.showToast(message);
        view.refreshOrderList();
    }

    @Override
    public void onDelSucceed(String message) {
        view.showToast(message);
        view.refreshOrderList();
        view.finishAty();
    }

    @Override
    public void onError(String error) {
    }

    @Override
    void acquireDetails() {
        view.showProgress();
        interactor.csDetail(mId, orderRefundId, this);
    }

    @Override
    void click(View view) {
        switch (detail.getRefund_status()) {
            case "7":
                interactor.cancelRefund(mId, orderRefundId, this);
                break;
            case "8":
            case "9":
            case "10":
                interactor.delOrder(mId, detail.getOrder_refund_id(), this);
                break;
            default:
                break;
        }
    }
}
