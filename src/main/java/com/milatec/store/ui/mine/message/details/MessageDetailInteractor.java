/*
 * Declares loading one message's detail for a member, with the outcome reported through a callback
 * as either a detail bean or error text.
 */
package com.milatec.store.ui.mine.message.details;

import com.milatec.store.bean.home_message.MsgDetailBean;

/**
 * 消息详情接口
 */
public interface MessageDetailInteractor {

	void loadMsg(String mId, String homeMsgId, OnRequestFinishedListener listener);

	interface OnRequestFinishedListener {

		void onLoadSucceed(MsgDetailBean msg);

		void onError(String msg);

	}

}
