/*
 * Declares the network calls of the recharge flow, each reporting back through one
 * OnRequestFinishedListener: fetch preset rules, create an order for an amount, start payment for
 * that order, and confirm the order after paying.
 */
package com.milatec.store.ui.recharge;

import com.milatec.store.bean.finance.CreateRechargeOrderBean;
import com.milatec.store.bean.system.GetRechargeRulesBean;

import java.util.List;

public interface RechargeInteractor {

    interface OnRequestFinishedListener {
        void onGetRulesSucceed(List<GetRechargeRulesBean.ListBean> rules);

        void onCreateSucceed(CreateRechargeOrderBean bean);

        void onRechargeSucceed(String message);

        /**
         * Receives the error text from a failed request.
         */
        void onError(String message);
    }

    void getRechargeRules(OnRequestFinishedListener listener);

    void createRechargeOrder(String mId, String recharge_amounts, OnRequestFinishedListener listener);

    void doBRPay(String mId, String rechargeOrderId, String payment, String terminal, String openid, OnRequestFinishedListener listener);

    void rechargeCallback(String mId, String rechargeOrderId, OnRequestFinishedListener listener);
}
