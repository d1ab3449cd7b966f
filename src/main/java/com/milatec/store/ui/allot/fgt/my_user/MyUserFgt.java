/*
 * Shows the distribution users screen: a swipe-to-load list of rule levels, with a header that
 * holds the user count and a horizontal strip of new users. onCreateFragment builds the header and
 * both adapters. requestData asks the presenter, which calls back showCount, showNewUser or
 * showNotNewUser, showLevel, or nullView as results come in. Tapping a level goes through onItem
 * to the presenter, which builds the extras and asks startAty to open the next screen.
 */
package com.milatec.store.ui.allot.fgt.my_user;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.ui.BaseFragment;
import com.milatec.store.R;
import com.milatec.store.bean.distribution.DistributeRulesBean;
import com.milatec.store.bean.distribution.MyNewDistributeUsersBean;
import com.milatec.store.ui.allot.fgt.my_user.adt.MyUserAdt;
import com.milatec.store.ui.allot.fgt.my_user.adt.MyUserHeadAdt;
import com.milatec.store.utils.DpVerticalDecoration;
import com.milatec.store.view.MeasureRecyclerView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 我的用户
 */
public class MyUserFgt extends BaseFragment<MyUserView, MyUserPresenterImpl> implements MyUserView, MyUserAdt.OnMyAllotItemListener {

    Unbinder unbinder;
    @BindView(R.id.my_user_stlrview_content)
    SwipeToLoadRecyclerView myUserStlrviewContent;
    @BindView(R.id.my_user_relay_null)
    RelativeLayout          myUserRelayNull;

    /**
     * These header views are looked up by hand in initHeader because they live in the inflated
     * header, not in the bound layout.
     */
    private View                headerView;
    private MyUserAdt           myUserAdt;
    private MeasureRecyclerView myUserMrviewNewAdd;
    private RelativeLayout      myUserRelayNotHaveNewUser;
    private TextView            myUserHeaderTvNumber;
    private MyUserHeadAdt       myUserHeadAdt;

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        //初始化RecyclerView头布局
        initHeader();
        //初始化适配器
        myUserAdt = new MyUserAdt();
        // The fragment is the adapter's item listener, so level taps come back through onItem.
        myUserAdt.setOnMyAllotItemListener(this);
        //设置样式
        DpVerticalDecoration decoration = new DpVerticalDecoration(getContext());
        decoration.setDividerHeight(1);
        decoration.setButtcockLine(true);
        // Uses the bound list view, so myUserStlrviewContent must be non-null when
        // onCreateFragment runs.
        myUserStlrviewContent.getRecyclerView().addItemDecoration(decoration);
        //绑定适配器
        myUserStlrviewContent.setAdapter(myUserAdt);
    }

    /**
     * 初始化RecyclerView头布局
     */
    private void initHeader() {
        // Inflated with the list as parent but not attached, so the list's layout params apply;
        // addHeaderView below does the attaching.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_my_user, myUserStlrviewContent, false);
        myUserMrviewNewAdd = headerView.findViewById(R.id.my_user_mrview_new_add);
        myUserRelayNotHaveNewUser = headerView.findViewById(R.id.my_user_relay_not_have_new_user);

        myUserHeadAdt = new MyUserHeadAdt();
        myUserMrviewNewAdd.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        myUserMrviewNewAdd.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 20dp on both sides, so neighbours sit 40dp apart and the end
                // items keep 20dp from the edges. dp2px converts for the current screen.
                outRect.left = AutoSizeUtils.dp2px(getContext(), 20);
                outRect.right = AutoSizeUtils.dp2px(getContext(), 20);
            }
        });
        myUserMrviewNewAdd.setAdapter(myUserHeadAdt);

        myUserHeaderTvNumber = headerView.findViewById(R.id.my_user_header_tv_number);

        // initHeader runs before setAdapter in onCreateFragment, so the header is in place when
        // the adapter is bound.
        myUserStlrviewContent.addHeaderView(headerView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_my_user;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected MyUserPresenterImpl getPresenter() {
        return new MyUserPresenterImpl();
    }


    @Override
    protected void requestData() {
        presenter.requestData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; calling unbind twice throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void showLevel(List<DistributeRulesBean.ListBean> rules) {
        // The rules replace the adapter's levels. The presenter keeps the same list to resolve
        // clicks by position.
        myUserAdt.setRules(rules);
    }

    @Override
    public void showCount(String count) {
        // Example: count 3 shows as 3 followed by the person string resource.
        myUserHeaderTvNumber.setText(count + getResources().getString(R.string.person));
    }

    @Override
    public void showNewUser(List<MyNewDistributeUsersBean.ListBean> newUsers) {
        // Fills the horizontal strip in the header with the new users.
        myUserHeadAdt.setNewUsers(newUsers);
    }

    @Override
    public void showNotNewUser() {
        // Swaps the horizontal strip for the empty-state view inside the header.
        myUserMrviewNewAdd.setVisibility(View.GONE);
        myUserRelayNotHaveNewUser.setVisibility(View.VISIBLE);
    }

    @Override
    public void nullView() {
        // Hides the whole list, header included, and shows the page-level empty view. The
        // presenter also calls this on any request error.
        myUserStlrviewContent.setVisibility(View.GONE);
        myUserRelayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void startAty(Class clz, Bundle bundle) {
        startActivity(clz, bundle);
    }

    @Override
    public void onItem(int position) {
        // position is passed on unchanged; the presenter uses it as an index into the rules it
        // stored.
        presenter.clickLevel(position);
    }
}
