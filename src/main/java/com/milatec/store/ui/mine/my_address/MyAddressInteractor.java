/*
 * Declares the three address requests for a member (listing, setting the default and deleting) and
 * one callback interface for every outcome, which also carries activity results through
 * changedAddress.
 */
package com.milatec.store.ui.mine.my_address;

import android.content.Intent;

import com.milatec.store.bean.center.MyAddressBean;

import java.util.List;

/**
 * 我的地址管理接口
 */
public interface MyAddressInteractor {

	void getAddressList(String mId, OnRequestFinishListener listener);

	void setDefaultAddress(String mId, String adrId, OnRequestFinishListener listener);

	void deleteAddress(String mId, String adrId, OnRequestFinishListener listener);

	interface OnRequestFinishListener {
		void onGetListSucceed(List<MyAddressBean.ListBean> listBeans);

		void onSetDefaultSucceed(String msg);

		void onDeleteSucceed(String msg);

		void changedAddress(int requestCode, int resultCode, Intent intent);

		void onError(String msg);
	}

}
