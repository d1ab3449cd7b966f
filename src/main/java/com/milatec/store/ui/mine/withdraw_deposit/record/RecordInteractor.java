/*
 * Contract for fetching one page of a member's withdrawal records. The listener tells a first-page
 * result (refresh) apart from a later page (load-more) and reports failures as a message.
 */
package com.milatec.store.ui.mine.withdraw_deposit.record;

import com.milatec.store.bean.finance.WithdrawRecordsBean;

import java.util.List;

public interface RecordInteractor {

    /**
     * p is the page number as text, and "1" sends the result to onRefreshSucceed.
     */
    void withdrawRecords(String mId, String p, onRequstFinishedListener listener);

    interface onRequstFinishedListener {

        /**
         * 下拉刷新成功
         */
        void onRefreshSucceed(List<WithdrawRecordsBean.ListBean> list);

        /**
         * 上拉加载成功
         */
        void onLoadSucceed(List<WithdrawRecordsBean.ListBean> list);

        /**
         * 请求失败
         */
        void onError(String message);
    }

}
