/*
 * Shows the user's brokerage in a list header and the distribution rule levels as rows below it.
 * The presenter owns loading: requestData asks it for both, and it answers through showBrokerage
 * and showRules as each request returns. Tapping a row passes the row's position back to the
 * presenter, which opens the next screen through startAty. The list field is bound by ButterKnife
 * in onCreateView and released in onDestroyView.
 */
package com.milatec.store.ui.allot.fgt.my_allot;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.ui.BaseFragment;
import com.milatec.store.R;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.distribution.DistributeRulesBean;
import com.milatec.store.ui.allot.fgt.my_allot.adt.MyAllotAdt;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.List;

/**
 * 我的分销
 *
 */
public class MyAllotFgt extends BaseFragment<MyAllotView, MyAllotPresenterImpl> implements MyAllotView, MyAllotAdt.OnMyAllotItemListener {

    /**
     * Set by MyAllotFgt_ViewBinding when ButterKnife.bind runs in onCreateView, and set back to
     * null by unbind.
     */
    @BindView(R.id.my_allot_stlrview_content)
    SwipeToLoadRecyclerView myAllotStlrviewContent;

    private MyAllotAdt myAllotAdt;

    Unbinder unbinder;
    private View headerView;

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        // initHeader inflates into myAllotStlrviewContent, so that field must already be bound
        // when this runs.
        initHeader();
        myAllotAdt = new MyAllotAdt();
        myAllotAdt.setOnMyAllotItemListener(this);
        DpVerticalDecoration myItemDecoration = new DpVerticalDecoration(getContext());
        // Rows are separated by a divider one unit high.
        myItemDecoration.setDividerHeight(1);
        myItemDecoration.setButtcockLine(true);
        myAllotStlrviewContent.getRecyclerView().addItemDecoration(myItemDecoration);
        myAllotStlrviewContent.setAdapter(myAllotAdt);
    }

    /**
     * header
     */
    private TextView myAllotTvIntegral;

    private void initHeader() {
        // Passing the list as parent with attachToRoot false gives the header the list's layout
        // params; addHeaderView does the actual attaching.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_my_allot, myAllotStlrviewContent, false);
        myAllotTvIntegral = headerView.findViewById(R.id.my_allot_tv_integral);
        myAllotStlrviewContent.addHeaderView(headerView);
    }

    @Override
    protected MyAllotPresenterImpl getPresenter() {
        return new MyAllotPresenterImpl();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_my_allot;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        // Both presenter requests run independently, so the header and the rows can fill in in
        // either order.
        presenter.loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view built by the base class, so it has to come after
        // super.onCreateView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list field; calling unbind a second time throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void showBrokerage(GetInfoBean info) {
        // The presenter drops a null info before calling here, so info is non-null.
        myAllotTvIntegral.setText(info.getBrokerage());
    }

    @Override
    public void showRules(List<DistributeRulesBean.ListBean> rules) {
        myAllotAdt.setRules(rules);
    }

    @Override
    public void startAty(Class cls, Bundle extras) {
        startActivity(cls,extras);
    }


    @Override
    public void onItem(int position) {
        // The position is the rule index that the adapter stored in the row's tag, which the
        // presenter uses to look up its rules list.
        presenter.clickAllotLevel(position);
    }
}
