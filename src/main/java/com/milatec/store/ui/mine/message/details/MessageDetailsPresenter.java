/*
 * Abstract presenter for the message detail screen, adding the single load step.
 */
package com.milatec.store.ui.mine.message.details;

import com.milatec.frame.ui.BasePresenter;

/**
 * 消息详情控制器
 */
public abstract class MessageDetailsPresenter<T> extends BasePresenter<T> {

	abstract void loadMsg();

}
