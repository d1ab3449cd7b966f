/*
 * Declares the two actions the refund details screen asks of its presenter: loading details and
 * handling clicks.
 */
package com.milatec.store.ui.order.refund.datails;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class RefundDetailsPresenter<T> extends BasePresenter<T> {

    abstract void acquireDetails();

    abstract void click(View view);
}
