/*
 * Callbacks the presenter uses to show preset rules, clear the typed amount and report a
 * successful recharge.
 */
package com.milatec.store.ui.recharge;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.system.GetRechargeRulesBean;

import java.util.List;

public interface RechargeView extends BaseView {

    void showRules(List<GetRechargeRulesBean.ListBean> rules);

    void clearEdtPrice();

    void rechargeSucceed();
}
