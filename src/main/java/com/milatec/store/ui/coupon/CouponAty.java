/*
 * Shows the user's coupon list in a RecyclerView that supports pull-to-refresh and load-more, and
 * passes refresh, load-more and footer taps to CouponPresenterImpl. onCreate binds the views.
 * onCreateActivity then sets up the action bar, the footer, the row spacing, the listeners and an
 * empty CouponAdt. requestData asks the presenter for the first page. The presenter answers
 * through the CouponView methods: changeCoupon shows rows, nullView swaps in the empty layout, and
 * refreshOrLoadSucceed stops both spinners.
 */
package com.milatec.store.ui.coupon;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.milatec.store.ui.coupon.adt.CouponAdt;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 优惠券列表页面<br/>
 * 1:添加footer<br/>
 */
public class CouponAty extends BaseAty<CouponView, CouponPresenterImpl> implements CouponView, OnLoadMoreListener, OnRefreshListener, View.OnClickListener {

    /**
     * List holding the coupon rows plus the footer; nullView hides it and changeCoupon shows it
     * again.
     */
    @BindView(R.id.coupon_stlrview_content)
    SwipeToLoadRecyclerView couponStlrviewContent;
    /**
     * Empty-state layout, shown only in place of the list.
     */
    @BindView(R.id.coupon_relay_null)
    RelativeLayout couponRelayNull;

    private CouponAdt couponAdt;
    /**
     * Footer inflated once by initFooter; its click goes through onClick to the presenter, which
     * opens CannotUsedCouponAty.
     */
    private View footerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_coupon;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.discount_coupon);
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            // 显示返回箭头，并指定返回箭头图标
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        initFooter();
        // Spacing per row is 10dp above, 15dp on each side, and a 10dp bottom gap only under the
        // last adapter position. For example, with 5 items, position 4 gives 5 - 4 = 1 and gets
        // the bottom gap, while positions 0 to 3 do not.
        couponStlrviewContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = AutoSizeUtils.dp2px(CouponAty.this, 10);
                outRect.left = AutoSizeUtils.dp2px(CouponAty.this, 15);
                outRect.right = AutoSizeUtils.dp2px(CouponAty.this, 15);

                int adapterPosition = parent.getChildAdapterPosition(view);
                if (1 == parent.getAdapter().getItemCount() - adapterPosition) {
                    outRect.bottom = AutoSizeUtils.dp2px(CouponAty.this, 10);
                }
            }
        });
        // Pulling up calls onLoadMore and pulling down calls onRefresh, which map to loadCoupon
        // and refreshCoupon on the presenter.
        couponStlrviewContent.setOnLoadMoreListener(this);
        couponStlrviewContent.setOnRefreshListener(this);
        couponAdt = new CouponAdt();
        couponStlrviewContent.setAdapter(couponAdt);
    }

    /**
     * 初始化Footer
     */
    private void initFooter() {
        // The list is passed as parent only for layout params (attach is false); addFooterView
        // does the placing.
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_use_coupon, couponStlrviewContent, false);
        footerView.setOnClickListener(this);
        couponStlrviewContent.addFooterView(footerView);
    }

    @Override
    protected CouponPresenterImpl getPresenter() {
        return new CouponPresenterImpl();
    }

    @Override
    protected void requestData() {
        presenter.initCoupon();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs after super.onCreate because CouponAty_ViewBinding looks up the views in
        // the window's decor view, and a required view that is not found there throws.
        super.onCreate(savedInstanceState);
        // 使用ButterKnife注解
        ButterKnife.bind(this);
    }

    @Override
    public void changeCoupon(List<MyCouponsBean.ListBean> coupons) {
        // Visibility is switched only when the list was hidden, for example after nullView, so
        // ordinary page loads just update data.
        if (View.VISIBLE != couponStlrviewContent.getVisibility()) {
            couponStlrviewContent.setVisibility(View.VISIBLE);
            couponRelayNull.setVisibility(View.GONE);
        }
        // Passes the presenter's own list object; the adapter keeps that reference and redraws all
        // rows.
        couponAdt.setCoupons(coupons);
    }

    @Override
    public void nullView() {
        couponStlrviewContent.setVisibility(View.GONE);
        couponRelayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshOrLoadSucceed() {
        // Called after every success or error, so whichever indicator, refresh or load-more,
        // started the request is stopped.
        couponStlrviewContent.stopRefreshing();
        couponStlrviewContent.stopLoadMore();
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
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
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    public void onClick(View v) {
        presenter.clickFooter(v);
    }
}
