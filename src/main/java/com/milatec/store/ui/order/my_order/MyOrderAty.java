/*
 * Shows the user's orders in a list with pull-to-refresh and load-more, filtered by a row of
 * category tabs. The activity is the view half of a presenter built from the launching intent.
 * requestData asks the presenter for the starting state, and its answer arrives as
 * initStatus(position), which clicks that tab. Each tab click highlights the tab and asks the
 * presenter for that category's orders. Refresh, load-more and resume all go to the presenter,
 * which reports back through changeOrder, nullView and refreshOrLoadFinish. Row actions from
 * MyOrderAdt are forwarded as clickOrder.
 */
package com.milatec.store.ui.order.my_order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.tool.Toolkit;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.order_info.OrderListBean;
import com.milatec.store.ui.order.my_order.adt.MyOrderAdt;
import com.milatec.store.utils.DpVerticalDecoration;
import com.milatec.store.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAty extends BaseAty<MyOrderView, MyOrderPresenterImpl> implements MyOrderView, OnRefreshListener, OnLoadMoreListener, MyOrderAdt.OnOrderListener {

    /**
     * These are the intent extra key and the status codes as strings, with "-1" meaning all
     * orders.
     */
    public static final String KEY_STATUS = "status";

    public static final String STATUS_ALL = "-1";
    public static final String STATUS_AWAIT_PAYMENT = "1";
    public static final String STATUS_AWAIT_SHIPMENTS = "2";
    public static final String STATUS_AWAIT_RECEIVING = "3";
    public static final String STATUS_ALREADY_ACCOMPLISH = "4";
    public static final String STATUS_ALREADY_CANCEL = "11";

    /**
     * These are indexes into classifys, which holds tab i at position i. They number five tabs,
     * from 0 to 4.
     */
    static final int CLASSIFY_POSITION_ALL = 0;
    static final int CLASSIFY_POSITION_AWAIT_PAYMENT = 1;
    static final int CLASSIFY_POSITION_AWAIT_SHIPMENTS = 2;
    static final int CLASSIFY_POSITION_AWAIT_RECEIVING = 3;
    static final int CLASSIFY_POSITION_ALREADY_ACCOMPLISH = 4;

    @BindView(R.id.my_order_linlay_classify)
    LinearLayout myOrderLinlayClassify;
    @BindView(R.id.my_order_stlrview_content)
    SwipeToLoadRecyclerView myOrderStlrviewContent;
    @BindView(R.id.my_order_linlay_null)
    LinearLayout myOrderLinlayNull;

    private MyOrderAdt myOrderAdt;
    private List<TextView> classifys = new ArrayList<>();

    @Override
    protected MyOrderPresenterImpl getPresenter() {
        // The presenter is built from the intent that started this activity.
        return new MyOrderPresenterImpl(getIntent());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.my_order);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        initClassify();
        myOrderStlrviewContent.setOnRefreshListener(this);
        myOrderStlrviewContent.setOnLoadMoreListener(this);
        myOrderStlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 10, 0));
        myOrderAdt = new MyOrderAdt();
        myOrderAdt.setOnOrderListener(this);
        myOrderStlrviewContent.setAdapter(myOrderAdt);
    }

    private void initClassify() {
        // The tab count is the child count of the classify row. Tab i is looked up by the name
        // my_order_tv_classify plus i, so the layout ids must run from 0 upward with no gaps.
        int classifyCount = myOrderLinlayClassify.getChildCount();
        for (int i = 0; i < classifyCount; i++) {
            TextView classifyTextView = (TextView) findViewById(Toolkit.getViewRes(this, "my_order_tv_classify" + i));
            classifyTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tab's index in classifys serves both as the position to highlight and as
                    // the category index passed to initOrder.
                    int index = classifys.indexOf(v);
                    changeClassifyStatus(index);
                    presenter.initOrder(index);
                }
            });
            classifys.add(classifyTextView);
        }
    }

    // 更换分类状态
    private void changeClassifyStatus(int positon) {
        int count = classifys.size();
        TextView current;
        for (int i = 0; i < count; i++) {
            current = classifys.get(i);
            if (positon == i) {
                current.setSelected(true);
                // The selected tab uses the main color; every other tab gets a fixed dark grey.
                current.setTextColor(ResourceUtils.getColor(this, R.color.clr_main));
            } else {
                current.setSelected(false);
                current.setTextColor(0xFF4C4C4C);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first, so orders changed elsewhere are reloaded
        // when the user comes back.
        presenter.refreshOrder();
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void requestData() {
        presenter.initStatus();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    public void changeOrder(List<OrderListBean.ListBean> beans) {
        // A null or empty result swaps the list for the empty view; otherwise the list is shown
        // again. The adapter receives the beans in both cases.
        if (ListUtils.isEmpty(beans)) {
            nullView();
        }else {
            myOrderStlrviewContent.setVisibility(View.VISIBLE);
            myOrderLinlayNull.setVisibility(View.GONE);
        }
        myOrderAdt.setOrders(beans);
    }

    @Override
    public void refreshOrLoadFinish() {
        // The same callback ends both refresh and load-more, so both indicators are stopped.
        myOrderStlrviewContent.stopLoadMore();
        myOrderStlrviewContent.stopRefreshing();
    }

    @Override
    public void nullView() {
        myOrderStlrviewContent.setVisibility(View.GONE);
        myOrderLinlayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void startAty(Class clazz, Bundle extras) {
        startActivity(clazz, extras);
    }

    @Override
    public void initStatus(int position) {
        // A programmatic click follows the same path as a user tap: the tab is highlighted and
        // initOrder runs for that position. The position must be below the tab count.
        classifys.get(position).performClick();
    }

    @Override
    public void onRefresh() {
        presenter.refreshOrder();
    }

    @Override
    public void onLoadMore() {
        presenter.loadOrder();
    }

    @Override
    public void onOrder(View view, int position, int status) {
        // The row's status value is passed on as the presenter's clickIndex.
        presenter.clickOrder(position, status);
    }
}
