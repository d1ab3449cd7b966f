/*
 * Abstract presenter for the message screen: initial load, next page, refresh and row taps.
 */
package com.milatec.store.ui.mine.message;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class MessagePresenter<T> extends BasePresenter<T> {

    abstract void initMsg();

    abstract void loadMsg();

    abstract void refreshMsg();

    abstract void clickMsg(View view, int position);

}
