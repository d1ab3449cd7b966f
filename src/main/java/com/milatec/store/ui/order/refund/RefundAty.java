/*
 * Screen that lists the user's after-sales refund records in a pull-to-refresh, load-more list,
 * acting as the view for RefundPresenterImpl. Swipe gestures and item taps are handed to the
 * presenter, which fetches pages through the interactor and pushes the merged list back through
 * changeRefunds. After every reply, refreshOrLoadFinish stops both spinners. Tapping an item with
 * type 0 opens a details screen for a result, and an OK result makes the next onResume reload from
 * page 1. Tapping an item with type 1 shows a confirm dialog that cancels that refund.
 */
package com.milatec.store.ui.order.refund;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.order_info.CsListBean;
import com.milatec.store.ui.order.refund.adt.RefundAdt;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.List;

public class RefundAty extends BaseAty<RefundView, RefundPresenterImpl> implements RefundView,
        RefundAdt.OnRefundsListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refund_stlrview_content)
    SwipeToLoadRecyclerView refundStlrviewContent;
    @BindView(R.id.my_order_linlay_null)
    LinearLayout myOrderLinlayNull;

    public static final String STATUS_REFUND_MiDDLE = "7";
    public static final String STATUS_ALREADY_REFUND = "8";
    public static final String STATUS_REFUND_REJECT = "9";
    public static final String STATUS_REFUND_CANCEL = "10";

    private RefundAdt refundAdt;

    /**
     * Set by onActivityResult on RESULT_OK and cleared by changeRefunds, so one successful return
     * from a launched screen triggers exactly one reload in onResume.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the two @BindView fields from the layout; any code that touches them must run
        // after this.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_refund;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.refund);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 设置左边返回箭头
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        refundStlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 10, 0));
        refundStlrviewContent.setOnRefreshListener(this);
        refundStlrviewContent.setOnLoadMoreListener(this);
        // The adapter starts empty and is filled only by changeRefunds; registering this activity
        // as its listener routes item taps to onOrders.
        refundAdt = new RefundAdt();
        refundAdt.setOnRefundsListener(this);
        refundStlrviewContent.setAdapter(refundAdt);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected RefundPresenterImpl getPresenter() {
        return new RefundPresenterImpl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first reload is not started from here, because isRefresh begins false.
        if (isRefresh)
            requestData();
    }

    @Override
    protected void requestData() {
        // initRefunds shows progress and resets the presenter to page 1, so this reload replaces
        // the list rather than appending to it.
        presenter.initRefunds();
    }

    @Override
    public void changeRefunds(List<CsListBean.ListBean> refunds) {
        // Clearing the flag here, on data arrival, means a failed reload leaves it set and the
        // next onResume tries again.
        isRefresh = false;
        // Both null and empty lists show the placeholder. For example, a first page with 0 items
        // hides the list and shows myOrderLinlayNull.
        nullView(ListUtils.isEmpty(refunds));
        refundAdt.setRefunds(refunds);
    }

    @Override
    public void refreshOrLoadFinish() {
        // Both are stopped because the presenter calls this after any reply, without saying which
        // gesture started the request.
        refundStlrviewContent.stopRefreshing();
        refundStlrviewContent.stopLoadMore();
    }

    @Override
    public void startAty(Class aty, Bundle bundle) {
        startActivity(aty, bundle);
    }

    @Override
    public void startAtyForReq(Class aty, Bundle bundle, int Code) {
        startActivityForResult(aty, bundle, Code);
    }

    @Override
    public void showHint() {
        // The confirm button calls presenter.confirmCancel, which acts on the position saved by
        // clickOrder. The cancel button gets no listener of its own.
        showDialog(getResources().getString(R.string.hint), getResources().getString(R.string.hint_is_cancel_refund)
                , getResources().getString(R.string.confirm), getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.confirmCancel();
            }
        }, null);
    }

    private void nullView(boolean isNull) {
        if (isNull) {
            refundStlrviewContent.setVisibility(View.GONE);
            myOrderLinlayNull.setVisibility(View.VISIBLE);
        } else {
            refundStlrviewContent.setVisibility(View.VISIBLE);
            myOrderLinlayNull.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOrders(View view, int position,int type) {
        // The presenter decides by type: 0 opens the refund details, 1 asks to confirm a cancel.
        presenter.clickOrder(position,type);
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1, replacing the merged list.
        presenter.refreshRefunds();
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one loaded, and appends it on success.
        presenter.loadRefunds();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a launched screen returns, Android calls this before onResume, so the flag is
        // already set when onResume checks it.
        if (Activity.RESULT_OK == resultCode)
            isRefresh = true;
    }
}
