/*
 * Screen that lists distribution users in a recycler view with pull-to-refresh and load-more, and
 * passes every request to a presenter built from the intent's level extra. The intent also gives
 * the title and a whence value. Whence decides whether a header is added and is handed to the
 * adapter. The presenter calls back through changeUser, refreshOrLoadFinish and nullView to fill
 * the list, stop the spinners or show the empty layout.
 */
package com.milatec.store.ui.allot.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.distribution.MyDistributeUsersBean;
import com.milatec.store.ui.allot.user.adt.UserAdt;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.List;

public class UserAty extends BaseAty<UserView, UserPresenterImpl> implements UserView, OnLoadMoreListener, OnRefreshListener {

	/**
	 * Intent extra keys read in onCreateActivity and getPresenter; the WHENCE_VALUE_ constants are
	 * the two whence values the switch checks for.
	 */
	public static final String KEY_TITLE = "title";
	public static final String KEY_LEVEL = "level";
	public static final String KEY_WHENCE = "whence";
	public static final String WHENCE_VALUE_MY_ALLOT = "my_allot";
	public static final String WHENCE_VALUE_MY_USER = "my_user";


	@BindView(R.id.user_stlrview_content)
	SwipeToLoadRecyclerView userStlrviewContent;
	@BindView(R.id.user_relay_null)
	RelativeLayout userRelayNull;

	private View headerView;
	private TextView userTvContent;

	private UserAdt userAdt;

	@Override
	protected int getLayoutResId() {
		return R.layout.aty_user;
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
	protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
		Intent intent = getIntent();
		setTitle(intent.getStringExtra(KEY_TITLE));

		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
			supportActionBar.setDisplayHomeAsUpEnabled(true);
		}

		String whence = intent.getStringExtra(KEY_WHENCE);
		// The intent must carry a whence extra, because switching on a null String throws
		// NullPointerException. Only my_allot adds the header; my_user and any other value leave
		// the list without one.
		switch (whence) {
			case WHENCE_VALUE_MY_USER:
				break;
			case WHENCE_VALUE_MY_ALLOT:
				initHeader();
				break;
		}

		userStlrviewContent.setOnLoadMoreListener(this);
		userStlrviewContent.setOnRefreshListener(this);
		DpVerticalDecoration decoration = new DpVerticalDecoration(this, 1, 0);
		userStlrviewContent.getRecyclerView().addItemDecoration(decoration);
		userAdt = new UserAdt(whence);
		userStlrviewContent.setAdapter(userAdt);
	}

	private void initHeader() {
		// Inflating with the list as parent but attach set to false gives the header the right
		// layout params, while addHeaderView does the actual insertion.
		headerView = LayoutInflater.from(this).inflate(R.layout.header_user, userStlrviewContent, false);
		userTvContent = headerView.findViewById(R.id.user_tv_content);
		userStlrviewContent.addHeaderView(headerView);
	}

	@Override
	protected UserPresenterImpl getPresenter() {
		return new UserPresenterImpl(getIntent().getStringExtra(KEY_LEVEL));
	}

	@Override
	protected boolean isStatusBarDark() {
		return true;
	}

	@Override
	protected void requestData() {
		presenter.initUser();
	}

	@Override
	public void changeUser(List<MyDistributeUsersBean.ListBean> list) {
		// The presenter passes its own accumulated list each time, so the adapter gets every
		// loaded row, not just the newest page.
		userAdt.setUsers(list);
	}

	@Override
	public void refreshOrLoadFinish() {
		// Both spinners are stopped because the presenter does not say which gesture started the
		// request.
		userStlrviewContent.stopRefreshing();
		userStlrviewContent.stopLoadMore();
	}

	@Override
	public void nullView() {
		userStlrviewContent.setVisibility(View.GONE);
		userRelayNull.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadMore() {
		presenter.loadUser();
	}

	@Override
	public void onRefresh() {
		presenter.refreshUser();
	}
}
