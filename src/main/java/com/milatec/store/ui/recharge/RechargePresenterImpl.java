/*
 * Holds the recharge state (payment way, amount, order id and preset rules) and drives the flow.
 * pay() validates and creates an order, onCreateSucceed stores the order id and starts payment,
 * and detectionPayStatus confirms the order with the server. Rules must be loaded through getRules
 * before clickRules indexes into them.
 */
package com.milatec.store.ui.recharge;

import android.text.TextUtils;

import cn.zero.android.common.util.StringUtils;

import com.milatec.store.R;
import com.milatec.store.bean.finance.CreateRechargeOrderBean;
import com.milatec.store.bean.system.GetRechargeRulesBean;
import com.milatec.store.config.DataSet;

import java.util.List;

import org.xutils.x;

public class RechargePresenterImpl extends RechargePresenter<RechargeView> implements RechargeInteractor.OnRequestFinishedListener {

    /**
     * Terminal code sent with every doBRPay request.
     */
    private final String terminal = "1";

    private String payment, rechargeAmounts, rechargeOrderId;

    private RechargeInteractor interactor;

    private final String mId;

    private List<GetRechargeRulesBean.ListBean> rules;

    public RechargePresenterImpl() {
        interactor = new RechargeInteractorImpl();
        // The member id is read once at construction and reused for every request.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    void changePayWay(String way) {
        this.payment = way;
    }

    @Override
    void pay(String recharge_amounts) {
        // A typed amount replaces any preset amount, while empty text keeps the amount chosen by
        // clickRules; tapping a preset and then paying with an empty field uses the preset.
        if (!StringUtils.isEmpty(recharge_amounts)) {
            rechargeAmounts = recharge_amounts;
        }

        if (TextUtils.isEmpty(rechargeAmounts)) {
            view.showToast(x.app().getResources().getString(R.string.str_no_input_recharge_sum_hint));
            return;
        }

        if (StringUtils.isEmpty(payment)) {
            view.showToast(x.app().getString(R.string.select_pay_way));
            return;
        }

        view.showProgress();
        interactor.createRechargeOrder(mId, rechargeAmounts, this);
    }

    @Override
    void getRules() {
        interactor.getRechargeRules(this);
    }

    @Override
    void clickRules(int position) {
        // position comes from the grid adapter and indexes the list stored by onGetRulesSucceed.
        rechargeAmounts = rules.get(position).getRecharge_amounts();
        view.clearEdtPrice();
    }

    @Override
    void detectionPayStatus() {
        // No order has been created yet, so there is nothing to confirm.
        if (StringUtils.isEmpty(rechargeOrderId)) {
            return;
        }
        interactor.rechargeCallback(mId, rechargeOrderId, this);
    }

    @Override
    public void onGetRulesSucceed(List<GetRechargeRulesBean.ListBean> rules) {
        this.rules = rules;
        view.showRules(rules);
    }

    @Override
    public void onCreateSucceed(CreateRechargeOrderBean bean) {
        // Checks the payment way again before starting payment with the new order.
        if (StringUtils.isEmpty(payment)) {
            view.showToast(x.app().getString(R.string.select_pay_way));
            return;
        }

        rechargeOrderId = bean.getRecharge_order_id();
        interactor.doBRPay(mId, rechargeOrderId, payment, terminal, null, this);
    }

    @Override
    public void onRechargeSucceed(String message) {
        view.showToast(message);
        view.rechargeSucceed();
    }

    @Override
    public void onError(String message) {
        view.showToast(message);
    }


}
