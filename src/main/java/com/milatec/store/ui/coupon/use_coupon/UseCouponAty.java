/*
 * Screen for choosing a coupon: it shows the coupons the presenter fetches for the goods passed in
 * its Intent and returns the chosen coupon's id to the launching activity. A tap on a list item
 * goes to clickCoupon by position, and a tap on the no-use row goes to notUseCoupon; both end in
 * returnCoupon, which sets RESULT_OK and finishes. The no-use row's selected state reflects
 * whether a coupon id came in with the Intent.
 */
package com.milatec.store.ui.coupon.use_coupon;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;
import cn.zero.android.common.view.swipetoloadlayout.view.listener.OnItemClickListener;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.center.MyCouponsBean;
import com.milatec.store.ui.coupon.use_coupon.adt.UseCouponAdt;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UseCouponAty extends BaseAty<UseCouponView, UseCouponPresenterImpl> implements UseCouponView, OnItemClickListener {
    /**
     * Intent extra keys read by the presenter; KEY_M_CPN_ID also names the result extra.
     */
    public static final String KEY_GOODS_AMOUNTS = "goods_amounts";
    public static final String KEY_GOODS_ID_STRING = "goods_id_string";
    public static final String KEY_M_CPN_ID = "m_cpn_id";
    /**
     * Id returned when the user picks no coupon; the presenter compares the incoming id with it to
     * set the no-use row.
     */
    public static final String NOT_HAVE_COUPON = "";

    @BindView(R.id.use_coupon_stlrview_content)
    SwipeToLoadRecyclerView useCouponStlrviewContent;
    @BindView(R.id.use_coupon_linlay_no_use)
    LinearLayout useCouponLinlayNoUse;
    @BindView(R.id.use_coupon_tv_no_use)
    TextView useCouponTvNoUse;
    @BindView(R.id.use_coupon_tv_null)
    TextView useCouponTvNull;

    private UseCouponAdt useCouponAdt;
    private View foolerView;

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_use_coupon;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.discount_coupon);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        // Same spacing as the other coupon list: 10dp top, 15dp sides, and a 10dp bottom only on
        // the last position.
        useCouponStlrviewContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = AutoSizeUtils.dp2px(UseCouponAty.this, 10);
                outRect.left = AutoSizeUtils.dp2px(UseCouponAty.this, 15);
                outRect.right = AutoSizeUtils.dp2px(UseCouponAty.this, 15);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (1 == parent.getAdapter().getItemCount() - childAdapterPosition) {
                    outRect.bottom = AutoSizeUtils.dp2px(UseCouponAty.this, 10);
                }
            }
        });
        useCouponStlrviewContent.setEmptyView(useCouponTvNull);
        useCouponStlrviewContent.setOnItemClickListener(this);
        useCouponAdt = new UseCouponAdt();
        useCouponStlrviewContent.setAdapter(useCouponAdt);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected UseCouponPresenterImpl getPresenter() {
        // Passes the launching Intent so the presenter can read the amounts, goods ids and current
        // coupon id.
        return new UseCouponPresenterImpl(getIntent());
    }

    @Override
    protected void requestData() {
        // Starts the single fetch; this screen has no paging.
        presenter.loadCoupon();
    }

    @Override
    public void showCoupon(List<MyCouponsBean.ListBean> coupons) {
        useCouponAdt.setCoupons(coupons);
    }

    @Override
    public void returnCoupon(String mCpnId) {
        Intent intent = new Intent();
        // The caller receives the chosen id under KEY_M_CPN_ID in its activity result.
        intent.putExtra(KEY_M_CPN_ID, mCpnId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void isUseCoupon(boolean isUse) {
        // Selected means no coupon is in use, so the flag is inverted.
        useCouponTvNoUse.setSelected(!isUse);
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position indexes the list the presenter last received.
        presenter.clickCoupon(position);
    }

    @OnClick(R.id.use_coupon_linlay_no_use)
    public void onViewClicked() {
        presenter.notUseCoupon();
    }

    private void initFooter() {
        // Inflated with attachToRoot false so addFooterView can attach it to the list.
        foolerView = LayoutInflater.from(this).inflate(R.layout.footer_use_coupon, useCouponStlrviewContent, false);
        useCouponStlrviewContent.addFooterView(foolerView);
    }

    @Override
    public void nullView(boolean isNull) {
    }
}
