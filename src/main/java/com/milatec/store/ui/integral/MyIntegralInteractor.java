/*
 * Declares the two network requests of the points screen and the callback that reports their
 * outcome: record pages arrive as refresh or load results, the balance lookup arrives as an
 * acquire result, and failures of either request go through onError.
 */
package com.milatec.store.ui.integral;

import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.finance.PointsRecordsBean;

import java.util.List;

public interface MyIntegralInteractor {

    void requestIntegral(String m_id, String p, OnRequestFinishedListener listener);

    void acquireIntegral(String m_id, String fieldsIdentify, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener{
        void onRefreshSucceed(List<PointsRecordsBean.ListBean> pointsRecord);

        void onAcquireSucceed(GetInfoBean getInfoBean);

        void onLoadSucceed(List<PointsRecordsBean.ListBean> pointsRecord);

        void onError(String msg);
    }

}
