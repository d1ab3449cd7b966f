/*
 * Runs the daily sign-in screen: a header with a seven-column day grid, a record label and a
 * sign-in button, placed above a list of sign-in records that supports pull-to-refresh and
 * load-more. The activity holds no data of its own and forwards each event to the presenter. A
 * button click goes to sign, a pull-down to refreshSignRecord, a scroll to the end to
 * loadSignRecord, and requestData to initData. The presenter answers through the SignInView
 * methods, which feed sign data to the day adapter and the button state, feed records to the list
 * adapter, and stop both loading indicators.
 */
package com.milatec.store.ui.mine.sign_in;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.center.GetSignDataBean;
import com.milatec.store.bean.center.SignRecordsBean;
import com.milatec.store.ui.mine.sign_in.adt.SigInDayAdt;
import com.milatec.store.ui.mine.sign_in.adt.SignInAdt;
import com.milatec.store.utils.DpVerticalDecoration;
import com.milatec.store.view.MeasureRecyclerView;
import com.milatec.store.view.layout_manager.NotScrollVerticallyGridLayoutManager;

import java.util.List;

public class SignInAty extends BaseAty<SignInView, SignInPresenterImpl> implements View.OnClickListener, SignInView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.sign_in_stlrview_content)
    SwipeToLoadRecyclerView signInStlrviewContent;
    /**
     * Inflated once in initHead and added as the list's header, so the day grid and button scroll
     * together with the records.
     */
    private View headView;
    private TextView signInTvRecord;
    private MeasureRecyclerView signInMrviewDay;
    private ImageView signInIvSignIn;

    /**
     * The day adapter is filled from GetSignDataBean, and signInAdt holds the accumulated record
     * list that the presenter passes in.
     */
    private SigInDayAdt sigInDayAdt;
    private SignInAdt signInAdt;

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.sign_in);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        // The header uses signInStlrviewContent both as its inflate parent and as its host, so the
        // list view must already be bound when this runs.
        initHead();

        signInStlrviewContent.setOnLoadMoreListener(this);
        signInStlrviewContent.setOnRefreshListener(this);
        signInStlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 1, 1));
        signInAdt = new SignInAdt();
        signInStlrviewContent.setAdapter(signInAdt);
    }

    private void initHead() {
        // Passing the parent with attach set to false gives the header layout params from the
        // list, but leaves attaching it to addHeaderView.
        headView = LayoutInflater.from(this).inflate(R.layout.header_sign_in, signInStlrviewContent, false);
        signInMrviewDay = headView.findViewById(R.id.sign_in_mrview_day);
        signInTvRecord = headView.findViewById(R.id.sign_in_tv_record);
        signInIvSignIn = headView.findViewById(R.id.sign_in_iv_sign_in);

        signInMrviewDay.setLayoutManager(new NotScrollVerticallyGridLayoutManager(this, 7));
        sigInDayAdt = new SigInDayAdt();
        signInMrviewDay.setAdapter(sigInDayAdt);

        // Clicks end up in presenter.sign, which reads this view's selected state to avoid signing
        // twice.
        signInIvSignIn.setOnClickListener(this);
        signInStlrviewContent.addHeaderView(headView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_singn_in;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected SignInPresenterImpl getPresenter() {
        return new SignInPresenterImpl();
    }

    @Override
    protected void requestData() {
        presenter.initData();
    }


    @Override
    public void onClick(View v) {
        // The clicked view is passed on because the presenter decides from its selected state;
        // only the sign-in image registers this listener.
        presenter.sign(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and fills signInStlrviewContent.
        ButterKnife.bind(this);
    }

    @Override
    public void changeSignInRecord(List<SignRecordsBean.ListBean> records) {
        //有数据才显示这个记录
        signInTvRecord.setVisibility(View.VISIBLE);
        signInAdt.setSignRecord(records);
    }

    @Override
    public void changeSignInData(GetSignDataBean getSignDataBean) {
        //当前是否已签到，设置选中状态
        signInIvSignIn.setSelected(!"0".equals(getSignDataBean.getIs_sign_today()));
        //日期的显示
        sigInDayAdt.setSignData(getSignDataBean);
    }

    @Override
    public void refreshOrLoadFinish() {
        // Both indicators are stopped because the presenter uses this single callback to end
        // either a refresh or a load-more.
        signInStlrviewContent.stopLoadMore();
        signInStlrviewContent.stopRefreshing();
    }

    @Override
    public void onRefresh() {
        presenter.refreshSignRecord();
    }

    @Override
    public void onLoadMore() {
        presenter.loadSignRecord();
    }
}
