/*
 * Drives the screen's paging and keeps the accumulated record list that the view displays. Init
 * and refresh request page 1. Load-more requests the page after p, and p advances only when that
 * page arrives. Results come in through the listener methods, which end the list indicators,
 * update the shared list and tell the view to redraw or to show the empty state.
 */
package com.milatec.store.ui.integral;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.finance.PointsRecordsBean;
import com.milatec.store.config.DataSet;

import java.util.ArrayList;
import java.util.List;

public class MyIntegralPresenterImpl extends MyIntegralPresenter<MyIntegralView> implements MyIntegralInteractor.OnRequestFinishedListener{

    /**
     * Page counter: reset to 1 on init and refresh, advanced after each successful load-more.
     */
    private int p = 1;
    private MyIntegralInteractor interactor = new MyIntegralInteractorImpl();
    private final String mId;
    private final String fieldsIdentify = "10";
    private List<PointsRecordsBean.ListBean> pointsRecords;

    public MyIntegralPresenterImpl() {
        // The member id is read once, at construction.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onRefreshSucceed(List<PointsRecordsBean.ListBean> pointsRecord) {
        view.refreshOrLoadFinish();
        // The list is allocated on first use; an existing empty list is also replaced, which loses
        // nothing.
        if (ListUtils.isEmpty(pointsRecords)) pointsRecords = new ArrayList<>();
        pointsRecords.clear();
        // An empty first page leaves the held list cleared and shows the placeholder instead of
        // redrawing.
        if (ListUtils.isEmpty(pointsRecord)) {
            view.nullView();
        } else {
            pointsRecords.addAll(pointsRecord);
            view.changeIntegral(pointsRecords);
        }
    }

    @Override
    public void onAcquireSucceed(GetInfoBean getInfoBean) {
        view.showIntegral(getInfoBean.getIntegral());
    }

    @Override
    public void onLoadSucceed(List<PointsRecordsBean.ListBean> pointsRecord) {
        // p advances even when the page comes back empty. For example, after page 3 returns
        // nothing, p is 3 and the next load-more asks for page 4.
        p++;
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(pointsRecords)) pointsRecords = new ArrayList<>();
        // An empty page appends nothing and does not touch the view.
        if (!ListUtils.isEmpty(pointsRecord)) {
            pointsRecords.addAll(pointsRecord);
            view.changeIntegral(pointsRecords);
        }
    }

    @Override
    public void onError(String msg) {
        // A failure shows the empty placeholder only while no records are held.
        if (ListUtils.isEmpty(pointsRecords)) {
            view.nullView();
        }
        view.refreshOrLoadFinish();
    }

    @Override
    void initIntegral() {
        view.showProgress();
        p = 1;
        interactor.requestIntegral(mId, p + "", this);
        // This shares the listener with the record request, so a failure of either request reaches
        // onError, which may show the placeholder.
        interactor.acquireIntegral(mId, fieldsIdentify,this);
    }

    @Override
    void refreshIntegral() {
        // Refresh re-reads only the records; the balance is not fetched again.
        p = 1;
        interactor.requestIntegral(mId, p + "", this);
    }

    @Override
    void loadIntegral() {
        // The next page is requested and the counter is advanced only on success, so pages after a
        // refresh go 2, 3, and so on.
        interactor.requestIntegral(mId, (p + 1) + "", this);
    }
}
