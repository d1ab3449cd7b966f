/*
 * Abstract presenter contract: load user info and handle a clicked view.
 */
package com.milatec.store.ui.mine;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class MinePresenter<T> extends BasePresenter<T> {
    abstract void getUserInfo();

    abstract void click(View view);
}
