/*
 * Withdrawal history screen: a list with pull-to-refresh and load-more backed by RecordAdt, and an
 * empty-state layout that replaces the list when there is nothing to show. Refresh and load-more
 * gestures are forwarded to RecordPresenterImpl, which answers through changeRecord, nullView and
 * refreshRoLoadFinish. requestData starts the first page through initRecord.
 */
package com.milatec.store.ui.mine.withdraw_deposit.record;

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
import com.milatec.store.bean.finance.WithdrawRecordsBean;
import com.milatec.store.ui.mine.withdraw_deposit.record.adt.RecordAdt;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.List;

/**
 * 提现记录
 */
public class RecordAty extends BaseAty<RecordView, RecordPresenterImpl> implements RecordView,
        OnRefreshListener, OnLoadMoreListener {
    
    @BindView(R.id.record_stlrview_content)
    SwipeToLoadRecyclerView recordStlrviewContent;
    @BindView(R.id.record_relay_null)
    RelativeLayout recordRelayNull;
    
    /**
     * On every change this adapter receives the presenter's whole accumulated list, not just the
     * new page.
     */
    private RecordAdt rechargeAdt;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated RecordAty_ViewBinding.
        ButterKnife.bind(this);
    }
    
    @Override
    protected int getLayoutResId() {
        return R.layout.aty_record;
    }
    
    @Override
    protected boolean isStatusBarDark() {
        return true;
    }
    
    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        
        setTitle(R.string.withdraw_deposit_record);
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            // 设置返回键图标
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            // 使用默认的返回键
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        
        // Pulling down calls onRefresh and pulling up calls onLoadMore on this activity.
        recordStlrviewContent.setOnRefreshListener(this);
        recordStlrviewContent.setOnLoadMoreListener(this);
        
        DpVerticalDecoration itemDecoration = new DpVerticalDecoration(this);
        // Adds a divider of height 1 between rows.
        itemDecoration.setDividerHeight(1);
        rechargeAdt = new RecordAdt();
        recordStlrviewContent.getRecyclerView().addItemDecoration(itemDecoration);
        recordStlrviewContent.setAdapter(rechargeAdt);
    }
    
    @Override
    protected void initialized() {
    }
    
    @Override
    protected RecordPresenterImpl getPresenter() {
        return new RecordPresenterImpl();
    }
    
    @Override
    protected void requestData() {
        // First load: shows progress and asks for page 1.
        presenter.initRecord();
    }
    
    @Override
    public void changeRecord(List<WithdrawRecordsBean.ListBean> list) {
        // The list and empty layout are swapped back only when the list is hidden, for example
        // when an empty refresh is followed by one with data.
        if (View.VISIBLE != recordStlrviewContent.getVisibility()) {
            recordStlrviewContent.setVisibility(View.VISIBLE);
            recordRelayNull.setVisibility(View.GONE);
        }
        rechargeAdt.setRecords(list);
    }
    
    @Override
    public void nullView() {
        // Swaps the list for the empty layout; changeRecord swaps them back.
        recordStlrviewContent.setVisibility(View.GONE);
        recordRelayNull.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void refreshRoLoadFinish() {
        // 加载更多完成
        recordStlrviewContent.stopLoadMore();
        // 下拉刷新完成
        recordStlrviewContent.stopRefreshing();
    }
    
    @Override
    public void onRefresh() {
        presenter.refreshRecord();
    }
    
    @Override
    public void onLoadMore() {
        presenter.loadRecord();
    }
    
}
