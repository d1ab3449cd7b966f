/*
 * Keeps the message list and a page counter for the message screen and turns interactor replies
 * into MessageView updates. initMsg and refreshMsg reset the counter to 1. loadMsg increments it
 * before requesting, and onError steps it back. For example, with pages 1 and 2 shown, p is 2;
 * loadMsg requests page 3, and a failure returns p to 2, so the next loadMsg asks for page 3
 * again. The same msg list object is passed to the view on each change.
 */
package com.milatec.store.ui.mine.message;

import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.home_message.MsgListBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.mine.message.details.MessageDetailsAty;

import java.util.ArrayList;
import java.util.List;

public class MessagePresenterImpl extends MessagePresenter<MessageView> implements MessageInteractor.OnRequestFinishedListener {

    private MessageInteractor interactor = new MessageInteractorImpl();

    private List<MsgListBean.ListBean> msg;
    /**
     * Read once when the presenter is created, so a change of user later is not picked up by this
     * instance.
     */
    private String mId = DataSet.getInstance().getUser().getM_id();
    private int p = 1;

    @Override
    void initMsg() {
        view.showProgress();
        p = 1;
        interactor.requestMessage(mId, p + "", this);
    }

    @Override
    void loadMsg() {
        p++;
        interactor.requestMessage(mId, p + "", this);
    }

    @Override
    void refreshMsg() {
        p = 1;
        interactor.requestMessage(mId, p + "", this);
    }

    @Override
    void clickMsg(View view, int position) {
        Bundle bundle = new Bundle();
        // The position indexes msg, which holds the rows in the order the adapter shows them; the
        // message id goes to the details screen under "home_msg_id".
        bundle.putString("home_msg_id", msg.get(position).getHome_msg_id());
        this.view.startAty(MessageDetailsAty.class, bundle);
    }

    @Override
    public void onLoadSucceed(List<MsgListBean.ListBean> list) {
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(msg)) {
            msg = new ArrayList<>();
        }
        // An empty later page leaves the shown list untouched, but p stays advanced.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        msg.addAll(list);
        view.changeMsg(msg);
    }

    @Override
    public void onRefreshSucceed(List<MsgListBean.ListBean> list) {
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(msg)) {
            msg = new ArrayList<>();
        }
        // A refresh discards all earlier pages before adding page 1; no results switch the view to
        // the empty panel.
        msg.clear();
        if (ListUtils.isEmpty(list)) {
            view.nullView();
            return;
        }
        msg.addAll(list);
        view.changeMsg(msg);
    }

    @Override
    public void onError(String message) {
        // A failure switches to the empty panel only while no messages are held.
        view.showToast(message);
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(msg)) {
            view.nullView();
        }
        // A failed load of a later page steps the counter back so the same page is requested again.
        if (p > 1) {
            p--;
        }
    }
}
