/*
 * Actions the checkout screen asks of its presenter: pick a mode, load info, pay, pay by balance
 * and check the pay status.
 */
package com.milatec.store.ui.pay;

import com.milatec.frame.ui.BasePresenter;

public abstract class PayPresenter<T> extends BasePresenter<T> {

    abstract void changePayMode(String mode);

    abstract void acquirePayInfo();

    abstract void balancePay(String trim);

    abstract void doPay();

    abstract void detectionPayStatus();

}
