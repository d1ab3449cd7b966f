/*
 * Screen that lists the member's coupons with pull-to-refresh and load-more on a
 * SwipeToLoadRecyclerView. It forwards both gestures to CannotCouponPresenterImpl and renders what
 * comes back: it stops both indicators after each response, switches between the list and the
 * placeholder layout, and hands the coupon list to the adapter. Loading begins in requestData,
 * which runs the presenter's first load.
 */
package com.milatec.store.ui.coupon.use_coupon;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.center.MyCouponsBean;
import com.milatec.store.ui.coupon.use_coupon.adt.CannotCouponAdt;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CannotUsedCouponAty extends BaseAty<CannotCouponView, CannotCouponPresenterImpl> implements CannotCouponView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.cannot_coupon_stlrview_content)
    SwipeToLoadRecyclerView cannotCouponStlrviewContent;
    @BindView(R.id.cannot_coupon_relay_null)
    RelativeLayout cannotCouponRelayNull;

    private CannotCouponAdt cannotCouponAdt;

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_cannot_used_coupon;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.cannot_used_discount_coupon);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        // Spaces cards 10dp apart vertically and 15dp from each side; only the last item also gets
        // a 10dp bottom gap.
        cannotCouponStlrviewContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = AutoSizeUtils.dp2px(CannotUsedCouponAty.this, 10);
                outRect.left = AutoSizeUtils.dp2px(CannotUsedCouponAty.this, 15);
                outRect.right = AutoSizeUtils.dp2px(CannotUsedCouponAty.this, 15);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Item count minus position equals 1 only for the last item, e.g. 5 items and
                // position 4.
                if (1 == parent.getAdapter().getItemCount() - childAdapterPosition) {
                    outRect.bottom = AutoSizeUtils.dp2px(CannotUsedCouponAty.this, 10);
                }
            }
        });
        // This activity handles both gestures itself and relays them to the presenter.
        cannotCouponStlrviewContent.setOnLoadMoreListener(this);
        cannotCouponStlrviewContent.setOnRefreshListener(this);
        cannotCouponAdt = new CannotCouponAdt();
        cannotCouponStlrviewContent.setAdapter(cannotCouponAdt);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated fields from the window's views; the list and placeholder fields are
        // used by every view callback below.
        ButterKnife.bind(this);
    }

    @Override
    protected CannotCouponPresenterImpl getPresenter() {
        // A new presenter starts at page 1 with no coupons held.
        return new CannotCouponPresenterImpl();
    }

    @Override
    protected void requestData() {
        presenter.initCoupon();
    }

    @Override
    public void onLoadMore() {
        presenter.loadCoupon();
    }

    @Override
    public void onRefresh() {
        presenter.refreshCoupon();
    }

    @Override
    public void refreshOrLoadSucceed() {
        // Both indicators are stopped because the same callback ends refresh, load-more and failed
        // requests alike.
        cannotCouponStlrviewContent.stopLoadMore();
        cannotCouponStlrviewContent.stopRefreshing();
    }

    @Override
    public void nullView() {
        // Hides the list and shows the placeholder; changeCoupon reverses this when coupons
        // arrive.
        cannotCouponStlrviewContent.setVisibility(View.GONE);
        cannotCouponRelayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeCoupon(List<MyCouponsBean.ListBean> list) {
        // Brings the list back after an earlier nullView hid it.
        if (cannotCouponStlrviewContent.getVisibility() != View.VISIBLE)
            cannotCouponStlrviewContent.setVisibility(View.VISIBLE);
        cannotCouponRelayNull.setVisibility(View.GONE);
        cannotCouponAdt.setCoupons(list);
    }

    @Override
    public void startAty(Class cls, Bundle bundle) {
        startActivity(cls, bundle);
    }
}
