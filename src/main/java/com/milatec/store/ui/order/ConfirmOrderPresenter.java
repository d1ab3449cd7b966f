/*
 * Declares the actions an order confirmation screen forwards to its presenter: loading details,
 * submitting, coupon and integral choices, quantity changes, address change and picker results.
 */
package com.milatec.store.ui.order;

import android.content.Intent;

import com.milatec.frame.ui.BasePresenter;

public abstract class ConfirmOrderPresenter<T> extends BasePresenter<T> {
    abstract void acquireDetails(boolean showProgress);

    abstract void commitOrder(String remark);

    abstract void useCoupon(boolean showProgress);

    abstract void useIntegral(boolean useIntegral);

    abstract void addQuantity(int currentPosition);

    abstract void subtractQuantity(int currentPosition);

    abstract void acquireRequestData(int requestCode, int resultCode, Intent data);

    abstract void changeAddress();
}
