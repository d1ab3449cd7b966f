/*
 * Declares the recharge actions the activity calls on its presenter: payment way, amount, rules,
 * preset taps and payment confirmation.
 */
package com.milatec.store.ui.recharge;

import com.milatec.frame.ui.BasePresenter;

public abstract class RechargePresenter<T> extends BasePresenter<T> {

    abstract void changePayWay(String way);

    abstract void pay(String recharge_amounts);

    abstract void getRules();

    abstract void clickRules(int position);

    abstract void detectionPayStatus();
}
