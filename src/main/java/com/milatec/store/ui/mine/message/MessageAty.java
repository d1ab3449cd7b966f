/*
 * Screen that lists the user's messages in a pull-to-refresh, load-more list and shows an empty
 * panel when there are none. The activity forwards user actions to MessagePresenterImpl: onResume
 * starts an initial load, pull-down refreshes, reaching the end loads the next page, and a tapped
 * row opens its details. The presenter calls back through MessageView to hand over the list,
 * switch to the empty panel, stop the loading indicators or start another activity.
 */
package com.milatec.store.ui.mine.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.home_message.MsgListBean;
import com.milatec.store.ui.mine.message.adt.MessageAdt;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.List;

public class MessageAty extends BaseAty<MessageView, MessagePresenterImpl> implements MessageView, OnRefreshListener, OnLoadMoreListener, MessageAdt.OnMessageItemListener {

    @BindView(R.id.message_stlrview_content)
    SwipeToLoadRecyclerView messageStlrviewContent;
    @BindView(R.id.message_relay_null)
    RelativeLayout messageRelayNull;

    private MessageAdt messageAdt;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        // Sets up the toolbar back arrow, wires this activity as the refresh, load-more and
        // row-tap listener, and attaches an empty adapter that changeMsg() fills later.
        setTitle(R.string.message);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        messageStlrviewContent.setOnRefreshListener(this);
        messageStlrviewContent.setOnLoadMoreListener(this);

        messageStlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 10, 0));
        messageAdt = new MessageAdt();
        messageAdt.setOnMessageItemListener(this);
        messageStlrviewContent.setAdapter(messageAdt);
    }

    @Override
    protected void initialized() {

    }

    @Override
    public void onMsg(View v, int position) {
        presenter.clickMsg(v, position);
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page; the presenter advances its page counter before requesting.
        presenter.loadMsg();
    }

    @Override
    public void onRefresh() {
        presenter.refreshMsg();
    }

    @Override
    public void refreshOrLoadFinish() {
        // Both indicators are stopped because the same callback ends a refresh, a page load and a
        // failed request alike.
        messageStlrviewContent.stopLoadMore();
        messageStlrviewContent.stopRefreshing();
    }

    @Override
    public void startAty(Class clz, Bundle bundle) {
        startActivity(clz, bundle);
    }

    @Override
    public void changeMsg(List<MsgListBean.ListBean> msg) {
        // Switches back from the empty panel only when the list is hidden, so repeated updates do
        // not toggle visibility.
        if (messageStlrviewContent.getVisibility() != View.VISIBLE) {
            messageStlrviewContent.setVisibility(View.VISIBLE);
            messageRelayNull.setVisibility(View.GONE);
        }
        messageAdt.setMsg(msg);
    }

    @Override
    public void nullView() {
        messageStlrviewContent.setVisibility(View.GONE);
        messageRelayNull.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_message;
    }

    @Override
    protected MessagePresenterImpl getPresenter() {
        return new MessagePresenterImpl();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reloads from page 1 each time the screen returns to the foreground, not just on first
     * creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    @Override
    protected void requestData() {
        presenter.initMsg();
    }
}
