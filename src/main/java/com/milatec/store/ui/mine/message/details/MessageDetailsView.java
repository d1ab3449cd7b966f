/*
 * Callbacks the message detail presenter uses to display a loaded message or to close the screen.
 */
package com.milatec.store.ui.mine.message.details;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.home_message.MsgDetailBean;

/**
 * 消息详情 View
 */
public interface MessageDetailsView extends BaseView {
	void showMsg(MsgDetailBean msg);

	void finishAty();
}
