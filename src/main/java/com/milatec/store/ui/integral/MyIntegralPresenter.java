/*
 * Abstract presenter that names the three paging actions the activity triggers.
 */
package com.milatec.store.ui.integral;

import com.milatec.frame.ui.BasePresenter;

public abstract class MyIntegralPresenter<T> extends BasePresenter<T> {

    abstract void initIntegral();

    abstract void refreshIntegral();

    abstract void loadIntegral();
}
