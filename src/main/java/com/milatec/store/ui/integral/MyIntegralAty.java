/*
 * Shows a points balance and a paged, pull-to-refresh list of points records, and acts as the view
 * for the presenter that getPresenter creates. The presenter's results come back through the view
 * methods here. Those methods fill a header added to the top of the list and pass the presenter's
 * record list to the adapter. The list's refresh and load-more gestures call back into the
 * presenter. The header's empty placeholder and its details label are toggled together, so only
 * one of them is visible at a time.
 */
package com.milatec.store.ui.integral;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.finance.PointsRecordsBean;
import com.milatec.store.ui.integral.adt.MyIntegralAdt;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.List;

public class MyIntegralAty extends BaseAty<MyIntegralView, MyIntegralPresenterImpl> implements MyIntegralView, OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.my_integral_stlrview_details)
    SwipeToLoadRecyclerView myIntegralStlrviewDetails;

    private View headView;
    private TextView myIntegralTvNumber;
    private TextView myIntegralTvDetails;
    private LinearLayout myIntegralLinlayNull;
    private MyIntegralAdt integralAdt;

    @Override
    protected MyIntegralPresenterImpl getPresenter() {
        return new MyIntegralPresenterImpl();
    }


    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_integral;
    }

    @Override
    protected void requestData() {
        // Delegates to initIntegral, which resets paging to the first page and also asks for the
        // balance.
        presenter.initIntegral();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated list field from the content view, so that field stays null until
        // this call returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.my_integral);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The header is built before the adapter is set because it holds the balance label and
        // placeholder that the view callbacks below write to.
        initHead();
        myIntegralStlrviewDetails.setOnRefreshListener(this);
        myIntegralStlrviewDetails.setOnLoadMoreListener(this);
        // The decoration goes on the inner RecyclerView rather than on the wrapping swipe layout.
        myIntegralStlrviewDetails.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 1, 1));
        // The adapter starts without a list and shows no rows until changeIntegral supplies one.
        integralAdt = new MyIntegralAdt();
        myIntegralStlrviewDetails.setAdapter(integralAdt);
    }


    private void initHead() {
        // Inflated with the list as parent only for layout params and not attached; addHeaderView
        // does the placing.
        headView = LayoutInflater.from(this).inflate(R.layout.header_my_integral, myIntegralStlrviewDetails, false);
        myIntegralTvNumber = headView.findViewById(R.id.my_integral_tv_number);
        myIntegralTvDetails = headView.findViewById(R.id.my_integral_tv_details);
        myIntegralLinlayNull = headView.findViewById(R.id.my_integral_linlay_null);
        myIntegralStlrviewDetails.addHeaderView(headView);
    }

    @Override
    public void changeIntegral(List<PointsRecordsBean.ListBean> pointsRecord) {
        // Only nullView shows the placeholder, and it hides the label at the same time, so once
        // the label is visible the placeholder is already hidden and later pages skip this step.
        if (myIntegralTvDetails.getVisibility () != View.VISIBLE) {
            myIntegralLinlayNull.setVisibility(View.GONE);
            myIntegralTvDetails.setVisibility(View.VISIBLE);
        }
        // The presenter passes its own accumulating list each time, so the adapter receives
        // appended pages without any copying.
        integralAdt.setPointsRecord(pointsRecord);
    }

    @Override
    public void nullView() {
        myIntegralLinlayNull.setVisibility(View.VISIBLE);
        myIntegralTvDetails.setVisibility(View.GONE);
    }

    @Override
    public void refreshOrLoadFinish() {
        // One callback ends both gestures, because the presenter cannot tell which indicator is
        // running.
        myIntegralStlrviewDetails.stopRefreshing();
        myIntegralStlrviewDetails.stopLoadMore();
    }


    @Override
    public void showIntegral(String integral) {
        // The localized points unit is appended directly, so a balance of 120 shows as 120
        // followed by the unit text.
        myIntegralTvNumber.setText(integral + getResources().getString(R.string.integral));
    }

    @Override
    public void onRefresh() {
        presenter.refreshIntegral();
    }

    @Override
    public void onLoadMore() {
        presenter.loadIntegral();
    }
}
