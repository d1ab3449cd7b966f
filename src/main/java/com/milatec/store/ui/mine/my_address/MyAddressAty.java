/*
 * Address management screen: a swipe-to-load list of the user's shipping addresses with an
 * empty-state placeholder, plus back and add buttons. The caller states where it came from through
 * the whence extra, which is passed to the presenter. Button clicks, row clicks and activity
 * results are all forwarded to the presenter, which answers through the view methods here. The two
 * return methods hand a picked address back to the caller, either as separate province, city and
 * district ids and names or as one address bean.
 */
package com.milatec.store.ui.mine.my_address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.center.MyAddressBean;
import com.milatec.store.ui.mine.my_address.adt.MyAddressAdt;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.List;

/**
 * 收货地址管理界面
 */
public class MyAddressAty extends BaseAty<MyAddressView, MyAddressPresentorImpl> implements MyAddressView, MyAddressAdt.OnMyAddressItemListener {

	/**
	 * Intent extra key for the caller's origin; the WHENCE_VALUE constants are the values defined
	 * for it.
	 */
	public static final String KAY_WHENCE = "whence";

	public static final String WHENCE_VALUE_MY_MINE = "my_mine";
	public static final String WHENCE_VALUE_CHANGE_INFO = "change_info";
	public static final String WHENCE_VALUE_CONFIRM_ORDER = "confirm_order";

	@BindView(R.id.my_address_stlrview_content) SwipeToLoadRecyclerView muAddressStlrviewContent;
	@BindView(R.id.my_address_linlay_null) LinearLayout muAddressLinlayNull;

	private MyAddressAdt myAddressAdt;

	@OnClick({R.id.my_address_iv_back, R.id.my_address_tv_add}) public void onViewClicked(View view) {
		presenter.click(view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.aty_my_address;
	}

	@Override
	protected int getTitlebarResId() {
		return R.id.my_address_relay_title;
	}

	@Override
	protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
		// list 分割线
		DpVerticalDecoration decoration = new DpVerticalDecoration(this);
		decoration.setDividerHeight(10);
		decoration.setStartItem(1);
		muAddressStlrviewContent.getRecyclerView().addItemDecoration(decoration);

		myAddressAdt = new MyAddressAdt();
		myAddressAdt.setOnMyAddressItemListener(this);
		muAddressStlrviewContent.setAdapter(myAddressAdt);

	}

	@Override
	protected MyAddressPresentorImpl getPresenter() {
		// Reads the whence extra, which is null if the caller did not set it.
		return new MyAddressPresentorImpl(getIntent().getStringExtra(KAY_WHENCE));
	}

	@Override
	protected void requestData() {
		presenter.initAddress();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected void initialized() {

	}

	@Override
	public void changeAddress(List<MyAddressBean.ListBean> addressBeans) {
		// Undoes nullView: once the placeholder has been shown, a new list switches the visible
		// part back to the recycler view.
		if (View.GONE == muAddressStlrviewContent.getVisibility()) {
			muAddressStlrviewContent.setVisibility(View.VISIBLE);
			muAddressLinlayNull.setVisibility(View.GONE);
		}

		myAddressAdt.setAddressBeans(addressBeans);
	}

	@Override
	public void startAty(Class c, Bundle bundle) {
		startActivity(c, bundle);
	}

	@Override
	public void startAtyForReq(Class c, Bundle bundle, int requestCode) {
		startActivityForResult(c, bundle, requestCode);
	}

	@Override
	public void finishAty() {
		finish();
	}

	@Override
	public void nullView() {
		// Hides the list and shows the empty-state layout; changeAddress reverses this.
		muAddressStlrviewContent.setVisibility(View.GONE);
		muAddressLinlayNull.setVisibility(View.VISIBLE);
	}

	@Override
	public void returnChangeInfoAddress(String province_id,
									    String province_name,
									    String city_id,
									    String city_name,
									    String district_id,
									    String district_name)
	{
		Intent intent = new Intent();
		intent.putExtra("province_id", province_id);
		intent.putExtra("province_name", province_name);
		intent.putExtra("city_id", city_id);
		intent.putExtra("city_name", city_name);
		intent.putExtra("district_id", district_id);
		intent.putExtra("district_name", district_name);
		// Hands the selected region back to the screen that started this one for a result, under
		// the six extra keys above, then closes.
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	/**
	 * 确认订单地址返回
	 * @param addressBean
	 */
	@Override
	public void returnConfirmOrderAddress(MyAddressBean.ListBean addressBean) {
		Intent intent = new Intent();
		// Passes the whole bean under "address", which requires ListBean to be Parcelable or
		// Serializable for putExtra to accept it.
		intent.putExtra("address", addressBean);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	public void onItem(View view, int vid, int position) {
		presenter.clickAddress(view, vid, position);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every request code and result is forwarded, and the presenter alone interprets them.
		presenter.changedAddress(requestCode, resultCode, data);
	}

	@Override
	protected boolean isStatusBarDark() {
		return true;
	}

}
