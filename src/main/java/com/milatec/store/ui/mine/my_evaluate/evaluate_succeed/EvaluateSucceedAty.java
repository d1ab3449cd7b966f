/*
 * Shows the list of goods returned by the commentedJump request and lets the user open the
 * evaluation screen for one of them. The presenter is built from the launching intent, and
 * requestData asks it to load the goods. The result comes back through showGoods, which fills the
 * adapter and shows or hides the header's continue row. A tap on an item's button reaches onItem
 * with the bound position, and the presenter turns that into a PublishEvaluateAty launch.
 * onNewIntent can swap the order goods id the presenter sends.
 */
package com.milatec.store.ui.mine.my_evaluate.evaluate_succeed;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.order_info.CommentedJumpBean;
import com.milatec.store.ui.mine.my_evaluate.evaluate_succeed.adt.EvaluateSucceedAdt;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.List;

/**
 * 评价成功
 */
public class EvaluateSucceedAty extends BaseAty<EvaluateSucceedView, EvaluateSucceedPresenterImpl> implements EvaluateSucceedView,
        EvaluateSucceedAdt.OnItemListener {
    /**
     * Intent extra key read by the presenter's constructor and by onNewIntent. It is the same text
     * the presenter uses as the bundle key when it opens PublishEvaluateAty.
     */
    public final static String KEY_ORDER_GOODS_ID = "order_goods_id";

    @BindView(R.id.evaluate_succeed_stlrview_content)
    SwipeToLoadRecyclerView evaluateSucceedStlrviewContent;

    private EvaluateSucceedAdt evaluateSucceedAdt;
    private View headView;
    private LinearLayout evaluateSucceedLinlayContinue;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override protected int getLayoutResId() {
        return R.layout.aty_evaluate_succeed;
    }

    @Override protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.evaluate_succeed);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the window has no action bar, so the up-arrow
        // setup is skipped in that case.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        // The header is added to the list before the adapter is set on it.
        initHead();

        evaluateSucceedStlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 1, 1));
        evaluateSucceedAdt = new EvaluateSucceedAdt();
        // Item clicks come back through onItem, which hands the position to presenter.clickGood.
        evaluateSucceedAdt.setOnItemListener(this);
        evaluateSucceedStlrviewContent.setAdapter(evaluateSucceedAdt);
    }

    @Override protected EvaluateSucceedPresenterImpl getPresenter() {
        // A new presenter takes its order goods id from this activity's launching intent.
        return new EvaluateSucceedPresenterImpl(getIntent());
    }
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused, only the stored id changes; the new id is used by the next
        // acquireCanEvaluateGoods call.
        presenter.changeOrderGoodId(intent.getStringExtra(KEY_ORDER_GOODS_ID));
    }

    @Override protected boolean isStatusBarDark() {
        return true;
    }
    @Override protected void requestData() {
        // The result arrives later through showGoods.
        presenter.acquireCanEvaluateGoods();
    }

    @Override protected void initialized() {}

    private void initHead() {
        // attachToRoot is false, so the header gets layout params from the list without being
        // added twice; addHeaderView attaches it below.
        headView = LayoutInflater.from(this).inflate(R.layout.header_evaluate_succeed, evaluateSucceedStlrviewContent, false);
        evaluateSucceedLinlayContinue = (LinearLayout) headView.findViewById(R.id.evaluate_succeed_linlay_continue);

        evaluateSucceedStlrviewContent.addHeaderView(headView);
    }
    /**
     * 刷新可评价商品列表
     */
    @Override public void showGoods(List<CommentedJumpBean.ListBean> goods) {
        // A null or empty list hides the continue row. The list is still handed to the adapter so
        // that old rows are replaced.
        if (ListUtils.isEmpty(goods)) {
            evaluateSucceedLinlayContinue.setVisibility(View.GONE);
        } else {
            evaluateSucceedLinlayContinue.setVisibility(View.VISIBLE);
        }
        evaluateSucceedAdt.setGoods(goods);
    }
    @Override public void startAty(Class c, Bundle bundle) {
        startActivity(c, bundle);
    }
    @Override public void onItem(View view, int position) {
        // position is the value the adapter stored as a tag at bind time, and the presenter uses
        // it as an index into its own copy of the list.
        presenter.clickGood(position);
    }
}
