/*
 * Screen that shows one message's title, time and content. The message id arrives as an intent
 * extra under KEY_HOME_MSG_ID and is handed to the presenter built in getPresenter. The
 * requestData hook asks that presenter to load, and the presenter answers with showMsg on success
 * or finishAty after an error. The lifecycle hooks here are overrides from BaseAty.
 */
package com.milatec.store.ui.mine.message.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.home_message.MsgDetailBean;

/**
 * 消息详情页面
 */
public class MessageDetailsAty extends BaseAty<MessageDetailsView, MessageDetailsPresenterImpl> implements MessageDetailsView {

	public static final String KEY_HOME_MSG_ID = "home_msg_id";

	@BindView(R.id.message_details_tv_title) TextView messageDetailsTvTitle;
	@BindView(R.id.message_details_tv_time) TextView messageDetailsTvTime;
	@BindView(R.id.message_details_tv_content) TextView messageDetailsTvContent;

	@Override
	protected int getLayoutResId() {
		return R.layout.aty_message_details;
	}

	@Override
	protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
		setTitle(R.string.message_details);
		ActionBar actionBar = getSupportActionBar();
		if (null != actionBar) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
		}
	}

	@Override
	protected MessageDetailsPresenterImpl getPresenter() {
		// The extra is read as is; if the intent lacks it, the presenter receives null as the
		// message id.
		return new MessageDetailsPresenterImpl(getIntent().getStringExtra(KEY_HOME_MSG_ID));
	}

	@Override
	protected void requestData() {
		presenter.loadMsg();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the annotated text views to the layout set up by the base onCreate; showMsg writes
		// into these fields.
		ButterKnife.bind(this);
	}

	@Override
	public void showMsg(MsgDetailBean msg) {
		messageDetailsTvTitle.setText(msg.getSubject());
		messageDetailsTvTime.setText(msg.getCreate_time());
		messageDetailsTvContent.setText(msg.getContent());
	}

	@Override
	protected void initialized() {

	}

	@Override
	public void finishAty() {
		finish();
	}

	@Override
	protected boolean isStatusBarDark() {
		return true;
	}
}
