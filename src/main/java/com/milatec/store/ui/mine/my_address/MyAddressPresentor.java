/*
 * Abstract presenter for the address screen, declaring the load, button-click, row-click and
 * activity-result steps that an implementation must provide.
 */
package com.milatec.store.ui.mine.my_address;

import android.content.Intent;
import android.view.View;

import com.milatec.frame.ui.BasePresenter;

/**
 * 我的地址管理控制器
 */
public abstract class MyAddressPresentor<T> extends BasePresenter<T> {
	abstract void initAddress();

	abstract void loadAddress();

	abstract void click(View view);

	abstract void clickAddress(View view, int vid, int position);

	abstract void onAtyRst(int requestCode, int resultCode, Intent intent);

}
