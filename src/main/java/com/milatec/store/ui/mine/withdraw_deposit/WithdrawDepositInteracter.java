/*
 * Contract for the withdrawal screen's three server calls (config, withdraw and member info), each
 * reporting back through one shared listener type.
 */
package com.milatec.store.ui.mine.withdraw_deposit;

import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.system.GetConfigBean;

/**
 * @describe 提现
 */
public interface WithdrawDepositInteracter {
    /**
     * One listener covers all three calls, and a failure from any of them arrives at the same
     * onError, so the error alone does not tell which request failed.
     */
    interface OnRequestFinishListener{
        void onConfigSucceed(GetConfigBean getConfigBean);

        void onWithdrawSucceed(String message);

        void onGetInfoSucceed(GetInfoBean getInfoBean);

        void onError(String errorInfo);
    }

    void getConfig(String config_identify, OnRequestFinishListener listener);

    void withdraw(String m_id, String withdraw_account_id, String amounts, OnRequestFinishListener listener);

    void getInfo(String m_id, String fields_identify, OnRequestFinishListener listener);
}
