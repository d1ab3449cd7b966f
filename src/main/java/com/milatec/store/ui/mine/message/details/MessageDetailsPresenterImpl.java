/*
 * Loads one message for the current user and pushes the result to the view. On success it removes
 * the progress indicator and shows the message; on failure it shows the error as a toast and
 * closes the screen.
 */
package com.milatec.store.ui.mine.message.details;

import com.milatec.store.bean.home_message.MsgDetailBean;
import com.milatec.store.config.DataSet;

/**
 * 消息详情控制器实现
 */
public class MessageDetailsPresenterImpl extends MessageDetailsPresenter<MessageDetailsView> implements MessageDetailInteractor.OnRequestFinishedListener {

	private MessageDetailInteractor interactor;
	private String mId;

	private String homeMsgId;

	public MessageDetailsPresenterImpl(String homeMsgId) {
		this.homeMsgId = homeMsgId;

		// The member id is captured once, at construction, from DataSet.
		mId = DataSet.getInstance().getUser().getM_id();
		interactor = new MessageDetailInteractorImpl();
	}

	@Override
	public void onLoadSucceed(MsgDetailBean msg) {
		view.removeProgress();
		view.showMsg(msg);
	}

	@Override
	public void onError(String msg) {
		view.showToast(msg);
		view.finishAty();
	}

	@Override
	void loadMsg() {
		interactor.loadMsg(mId, homeMsgId, this);
	}
}
