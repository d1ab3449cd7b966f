/*
 * Presenter for the refund list screen. Paging requests go out through RefundInteractorImpl and
 * come back through this class's OnRefreshedListener callbacks. A refresh clears and refills the
 * shared list, a load appends to it, and each change is pushed to the view. A cancel takes two
 * calls: clickOrder with type 1 saves the row, then confirmCancel uses it after the dialog.
 */
package com.milatec.store.ui.order.refund;

import android.os.Bundle;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.order_info.CsListBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.order.refund.datails.RefundDetailsAty;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the merged list across pages. p is the last page loaded.
 */
public class RefundPresenterImpl extends RefundPresenter<RefundView> implements RefundInteractor.OnRefreshedListener {

    /**
     * Passed when opening the details screen; the activity reacts to RESULT_OK whatever the
     * request code.
     */
    private static final int REQUEST_CODE = 0;
    private int p = 1;

    private List<CsListBean.ListBean> refundOrders;

    /**
     * This is -1 when no cancel is pending. clickOrder type 1 sets it, and confirmCancel reads it
     * and resets it.
     */
    private int position = -1;

    private RefundInteractor interactor = new RefundInteractorImpl();

    /**
     * Read once, when the presenter is created in getPresenter, and sent with every request.
     */
    private final String mId = DataSet.getInstance().getUser().getM_id();

    /**
     * Failures finish the view's loading state; the interactor has already shown the message.
     */
    @Override
    public void onError(String message) {
        view.refreshOrLoadFinish();
    }

    @Override
    public void onRefreshSucceed(List<CsListBean.ListBean> refundOrders) {
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(this.refundOrders))
            this.refundOrders = new ArrayList<>();
        // The same list object is reused and handed to the view, so the adapter and the presenter
        // share one instance.
        this.refundOrders.clear();
        if (!ListUtils.isEmpty(refundOrders))
            this.refundOrders.addAll(refundOrders);
        view.changeRefunds(this.refundOrders);
    }

    @Override
    public void onLoadSucceed(List<CsListBean.ListBean> refundOrders) {
        // For example, with p at 1, the load asks for "2", and success here makes p 2, so the next
        // load asks for "3".
        p++;
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(this.refundOrders))
            this.refundOrders = new ArrayList<>();
        // An empty page returns before changeRefunds, so the shown list and the placeholder stay
        // unchanged.
        if (ListUtils.isEmpty(refundOrders))
            return;
        this.refundOrders.addAll(refundOrders);
        view.changeRefunds(this.refundOrders);
    }

    @Override
    public void onCancelSucceed(String message) {
        // After a cancel, the list is reloaded from page 1 so it shows the refund's new state.
        refreshRefunds();
        view.showToast(message);
    }

    @Override
    void initRefunds() {
        // Only the first load shows the progress indicator; refreshes rely on the swipe spinner.
        view.showProgress();
        p = 1;
        interactor.requestCsList(mId, p + "", this);
    }

    @Override
    void refreshRefunds() {
        p = 1;
        interactor.requestCsList(mId, p + "", this);
    }

    @Override
    void loadRefunds() {
        // The next page is requested, and p is raised only once it loads, so after page 1 the next load asks for "2".
        interactor.requestCsList(mId, (p + 1) + "", this);
    }

    @Override
    void clickOrder(int position, int type) {
        Bundle bundle = new Bundle();
        // Types other than 0 and 1 do nothing.
        switch (type) {
            case 0:
                bundle.putString("order_refund_id", refundOrders.get(position).getOrder_refund_id());
                view.startAtyForReq(RefundDetailsAty.class, bundle, REQUEST_CODE);
                break;
            case 1:
                this.position = position;
                view.showHint();
                break;
        }
    }

    @Override
    void confirmCancel() {
        // Uses the row saved by clickOrder type 1 and resets the marker before the request is
        // sent.
        String order_refund_id = refundOrders.get(position).getOrder_refund_id();
        position = -1;
        interactor.cancelRefund(mId, order_refund_id, this);
    }

}
