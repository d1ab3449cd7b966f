/*
 * Declares the three sign-in network calls, each keyed by the member id, and the listener they
 * report to. Record requests report through onRefreshSucceed or onLoadSucceed, signing through
 * onSignSucceed, sign data through onGetSignData, and failures through error.
 */
package com.milatec.store.ui.mine.sign_in;

import com.milatec.store.bean.center.GetSignDataBean;
import com.milatec.store.bean.center.SignBean;
import com.milatec.store.bean.center.SignRecordsBean;

import java.util.List;

public interface SignInInteractor {
    interface OnRequestFinishedListener {
        void onRefreshSucceed(List<SignRecordsBean.ListBean> list);

        void onSignSucceed(SignBean signBean);

        void onGetSignData(GetSignDataBean data);

        void onLoadSucceed(List<SignRecordsBean.ListBean> list);

        void error(String msg);
    }

    //请求获取签到记录
    void requestSignRecords(String m_id, String page, OnRequestFinishedListener listener);

    //签到
    void sign(String m_id, OnRequestFinishedListener listener);

    //获取签到数据
    void getSignData(String m_id, OnRequestFinishedListener listener);


}
