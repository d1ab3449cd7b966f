/*
 * Keeps the page counter and the accumulated record list for the withdrawal history screen, and
 * turns interactor results into view calls. initRecord and refreshRecord reset to page 1, and
 * loadRecord moves to the next page. The interactor's page-based routing sends results back to
 * onRefreshSucceed, which replaces the list, or onLoadSucceed, which appends to it.
 */
package com.milatec.store.ui.mine.withdraw_deposit.record;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.finance.WithdrawRecordsBean;
import com.milatec.store.config.DataSet;

import java.util.ArrayList;
import java.util.List;

public class RecordPresenterImpl extends RecordPresenter<RecordView> implements RecordInteractor.onRequstFinishedListener {

    /**
     * Page last requested; starts at 1.
     */
    private int p = 1;
    private RecordInteractor interactor;
    private String mId;
    /**
     * The same list object is handed to the view each time; it is created lazily.
     */
    private List<WithdrawRecordsBean.ListBean> records;

    public RecordPresenterImpl() {
        interactor = new RecordInteractorImpl();
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onRefreshSucceed(List<WithdrawRecordsBean.ListBean> list) {
        view.refreshRoLoadFinish();
        // A new list is made only when records is null or empty, so a non-empty list is reused and
        // cleared.
        if (ListUtils.isEmpty(records)) {
            records = new ArrayList<>();
        }
        records.clear();
        // An empty first page leaves the list cleared and shows the empty layout.
        if (ListUtils.isEmpty(list)) {
            view.nullView();
            return;
        }
        records.addAll(list);
        view.changeRecord(records);
    }

    @Override
    public void onLoadSucceed(List<WithdrawRecordsBean.ListBean> list) {
        view.refreshRoLoadFinish();
        if (ListUtils.isEmpty(records)) {
            records = new ArrayList<>();
        }
        if (ListUtils.isEmpty(list)) {
            // an empty further page keeps the records already shown
            if (ListUtils.isEmpty(records)) {
                view.nullView();
            }
            return;
        }
        records.addAll(list);
        view.changeRecord(records);
    }

    @Override
    public void onError(String message) {
        // The shown records are left as they were; a failed further page is requested again next time.
        view.refreshRoLoadFinish();
        // Page 1 is never decremented, so p stays at least 1.
        if (p > 1) {
            p -= 1;
        }
        view.showToast(message);
    }

    @Override
    void initRecord() {
        // Only the first load shows the progress indicator.
        view.showProgress();
        p = 1;
        interactor.withdrawRecords(mId, p + "", this);
    }

    @Override
    void refreshRecord() {
        p = 1;
        interactor.withdrawRecords(mId, p + "", this);
    }

    @Override
    void loadRecord() {
        // p advances before the request, and onError steps it back.
        p += 1;
        interactor.withdrawRecords(mId, p + "", this);
    }

}
