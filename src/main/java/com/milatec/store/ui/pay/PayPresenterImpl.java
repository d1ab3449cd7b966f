/*
 * Holds the checkout state for one order and decides what a pay tap does. The order id comes from
 * the intent and the member id from the stored user. The loaded pay info and the chosen mode are
 * kept so doPay can choose between a hint, a reload and the password pad.
 */
package com.milatec.store.ui.pay;

import android.content.Intent;
import android.os.Bundle;

import com.milatec.store.R;
import com.milatec.store.bean.flow.PayBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.order.order_details.OrderDetailsAty;

import org.xutils.x;

public class PayPresenterImpl extends PayPresenter<PayView> implements PayInteractor.OnRequestFinishListener {

    private PayInteractor interactor = new PayInteractorImpl();

    private String mId;
    /**
     * Set by changePayMode. doPay switches on it, so it must be set first, which the screen does
     * through its initial balance click.
     */
    private String payment;
    private String orderId;
    private PayBean payBean;

    public PayPresenterImpl(Intent intent) {
        orderId = intent.getStringExtra(PayAty.KEY_ORDER_ID);
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onIntoSucceed(PayBean data) {
        this.payBean = data;
        view.showPayInfo(data);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onPaySucceed(String orderStatus) {
        view.showToast(orderStatus);
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        // Opens order details for this order and closes checkout.
        view.startAty(OrderDetailsAty.class, bundle);
        view.finishAty();
    }

    @Override
    void acquirePayInfo() {
        view.showProgress();
        interactor.intoPay(mId, orderId, this);
    }

    @Override
    void changePayMode(String mode) {
        payment = mode;
    }

    @Override
    void doPay() {
        //doPay之前判断余额是否充足

        switch (payment) {
            case PayAty.PAY_MODE_ALI:
            case PayAty.PAY_MODE_WECHAT:
                view.showToast(x.app().getString(R.string.nonsupport_pay_mode));
                break;
            case PayAty.PAY_MODE_BALANCE:
                // A user whose is_pay_pass is "0" is shown the set-password hint before anything
                // else.
                if ("0".equals(DataSet.getInstance().getUser().getIs_pay_pass())) {
                    view.showSetPwdHint();
                } else if (payBean == null) {
                    // The pay info failed to load, so it is asked for again.
                    acquirePayInfo();
                } else {
                    // Compared as floats: a balance of "12.50" against an amount of "20.00" gives
                    // 12.5 < 20, so the recharge hint shows. Equal values go to the password pad.
                    if (Float.parseFloat(payBean.getBalance()) < Float.parseFloat(payBean.getPay_amounts())) {
                        view.showBalanceHint();
                    } else {
                        view.showInputPwd();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    void balancePay(String pass) {
        interactor.balancePay(mId, orderId, payment, pass, this);
    }

    @Override
    void detectionPayStatus() {
        interactor.appCallBack(mId, orderId, this);
    }

}
