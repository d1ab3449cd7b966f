/*
 * Abstract presenter for the users screen with two steps: requestData loads the data, and
 * clickLevel opens a level by its list position.
 */
package com.milatec.store.ui.allot.fgt.my_user;

import com.milatec.frame.ui.BasePresenter;

public abstract class MyUserPresenter<T> extends BasePresenter<T> {

    abstract void requestData();

    abstract void clickLevel(int position);
}
