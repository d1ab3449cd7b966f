/*
 * Shows the member's collected goods in a pull-to-refresh list with load-more paging, and sends
 * every user action to the presenter. Refresh, load-more and item taps go straight to presenter
 * calls; the presenter answers through the MyCollectView methods, which update the adapter, stop
 * the indicators, switch to the empty view, open screens or show the specification popup. The
 * first page is requested from requestData, and the list, adapter and popup are set up in
 * onCreateActivity.
 */
package com.milatec.store.ui.mine.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.goods.GoodsListBean;
import com.milatec.store.ui.goods_specification.PpwSpecification;
import com.milatec.store.ui.mine.collect.adt.MyCollectAdt;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏 Activity
 */
public class MyCollectAty extends BaseAty<MyCollectView, MyCollectPresenterImpl> implements MyCollectView, OnRefreshListener, OnLoadMoreListener, MyCollectAdt.OnMyCollectItemListener {

    @BindView(R.id.my_collect_stlrview_content)
    SwipeToLoadRecyclerView myCollectStlrviewContent;
    @BindView(R.id.my_collect_linlay_null)
    LinearLayout myCollectLinlayNull;


    private MyCollectAdt myCollectAdt;
    private PpwSpecification specification;

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_collect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields with views found in this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        //  设置标题
        setTitle(R.string.my_collect);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 启用返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 设置返回按钮样式
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        // The list view reports both gestures to this activity, which forwards them to the
        // presenter.
        myCollectStlrviewContent.setOnRefreshListener(this);
        myCollectStlrviewContent.setOnLoadMoreListener(this);
        myCollectStlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 1, 0));
        myCollectAdt = new MyCollectAdt();
        // Item taps come back through onItem with a what code the presenter reads, 0 for details
        // and 1 for add to cart.
        myCollectAdt.setOnMyCollectItemListener(this);
        myCollectStlrviewContent.setAdapter(myCollectAdt);
        // One popup is created here and reused; each showSpecification call only replaces its
        // parameters before showing it.
        specification = new PpwSpecification(this, "goods_list");
    }

    @Override
    protected void requestData() {
        // initCollect resets to the first page and shows progress before requesting.
        presenter.initCollect();
    }

    @Override
    protected void initialized() {
    }

    @Override
    public void refreshOrLoadSucceed() {
        // Both indicators are stopped on every result because the callback does not say which
        // gesture was running.
        myCollectStlrviewContent.stopRefreshing();
        myCollectStlrviewContent.stopLoadMore();
    }

    @Override
    public void changeCollect(List<GoodsListBean.ListBean> array) {
        // The adapter receives the whole list to show, not just the newly added page.
        myCollectAdt.setGoods(array);
    }

    @Override
    public void nullView() {
        // Hides the list and shows the empty layout instead.
        myCollectStlrviewContent.setVisibility(View.GONE);
        myCollectLinlayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public void showSpecification(String goodsId) {
        Map<String, String> params = new HashMap<>();
        // The goods id is sent under the key good_id, and the popup is anchored on the list view.
        params.put("good_id", goodsId);
        specification.setData(params);
        specification.show(myCollectStlrviewContent);
    }

    @Override
    public void onRefresh() {
        presenter.rereshCollect();
    }

    @Override
    public void onLoadMore() {
        presenter.loadCollect();
    }

    @Override
    public void onItem(View v, int position, int what) {
        presenter.clickItem(v, position, what);
    }

    @Override
    protected MyCollectPresenterImpl getPresenter() {
        // Supplies a new presenter instance each time the base class asks for one.
        return new MyCollectPresenterImpl();
    }
}
