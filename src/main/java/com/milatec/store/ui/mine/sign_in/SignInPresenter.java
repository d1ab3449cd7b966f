/*
 * Defines the presenter actions the sign-in activity calls. The abstract methods have no access
 * modifier, so only classes in this package can call or implement them.
 */
package com.milatec.store.ui.mine.sign_in;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class SignInPresenter<T> extends BasePresenter<T> {

    //刷新签到记录
    abstract void refreshSignRecord();

    //加载更多记录
    abstract void loadSignRecord();

    //执行签到
    abstract void sign(View view);

    //初始化的时候需要请求到日期的数据以及签到记录
    abstract void initData();
}
