/*
 * Shows the signed-in user's list of their own comments, with an empty view when there are none,
 * and lets them delete one. Pull-to-refresh, load-more, item clicks and the delete popup's confirm
 * button are all forwarded to the presenter. The presenter holds the list and answers through the
 * MyEvaluateView methods, which switch between the list and the empty view and stop the loading
 * indicators. Deleting takes two steps: an item click asks the presenter, which calls showHint to
 * open the popup, and only the popup's confirm starts the delete.
 */
package com.milatec.store.ui.mine.my_evaluate;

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
import com.milatec.store.bean.center.MyCommentsBean;
import com.milatec.store.ui.mine.my_evaluate.adt.MyEvaluateAdt;
import com.milatec.store.ui.mine.my_evaluate.ppw.MyEvaluatePpw;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.List;

/**
 * Acts as the view for the presenter and as the listener for the list, the delete popup and the
 * adapter's item callbacks, so each of these is wired to this one object.
 */
public class MyEvaluateAty extends BaseAty<MyEvaluateView, MyEvaluatePresenterImpl>
	implements MyEvaluateView, OnRefreshListener, OnLoadMoreListener, MyEvaluatePpw.OnConfirmListener, MyEvaluateAdt.OnMyEvaluateListener {
    @BindView(R.id.my_evaluate_stlrview_content)
    SwipeToLoadRecyclerView myEvaluateStlrviewContent;
	@BindView(R.id.my_evaluate_linlay_null)
	LinearLayout myEvaluateLinlayNull;

    /**
     * Created once in onCreateActivity and then only given the presenter's list to display.
     */
    private MyEvaluateAdt myEvaluateAdt;
	/**
	 * Popup that asks the user to confirm a delete; it is shown anchored to the list.
	 */
	private MyEvaluatePpw deleteHint;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_evaluate;
    }


    /**
     * No extra setup is done here; the view setup is in onCreateActivity.
     */
    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.my_evaluate);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        // The activity itself handles both gestures, and each one only starts a request on the
        // presenter.
        myEvaluateStlrviewContent.setOnRefreshListener(this);
        myEvaluateStlrviewContent.setOnLoadMoreListener(this);

		// Adds a divider of height 1 under the items, starting from item index 1.
		DpVerticalDecoration decoration = new DpVerticalDecoration(this);
		decoration.setDividerHeight(1);
		decoration.setStartItem(1);
		decoration.setButtcockLine(true);
		myEvaluateStlrviewContent.getRecyclerView().addItemDecoration(decoration);
        // The adapter reports item clicks back through onItem, which passes them on to the
        // presenter.
        myEvaluateAdt = new MyEvaluateAdt(this);
        myEvaluateAdt.setOnMyEvaluateListener(this);
        myEvaluateStlrviewContent.setAdapter(myEvaluateAdt);

        // The popup's confirm button leads to onConfirm and then to the presenter's confirmDelete.
        deleteHint = new MyEvaluatePpw(this);
        deleteHint.setOnConfirmListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected MyEvaluatePresenterImpl getPresenter() {
        return new MyEvaluatePresenterImpl();
    }

    /**
     * Starts the first load: the presenter shows progress and asks for page 1.
     */
    @Override
    protected void requestData() {
        presenter.initEvaluate();
    }

    @Override
    public void showHint() {
        deleteHint.show(myEvaluateStlrviewContent);
    }

    /**
     * Makes the list visible and hides the empty view before handing over the comments, so the
     * screen recovers after an earlier empty state.
     */
    @Override
    public void changeEvaluate(List<MyCommentsBean.ListBean> comments) {
        if (myEvaluateStlrviewContent.getVisibility() != View.VISIBLE)
            myEvaluateStlrviewContent.setVisibility(View.VISIBLE);
        myEvaluateLinlayNull.setVisibility(View.GONE);
        myEvaluateAdt.setComments(comments);
    }

	@Override
	public void nullView() {
		myEvaluateStlrviewContent.setVisibility(View.GONE);
		myEvaluateLinlayNull.setVisibility(View.VISIBLE);
	}

	/**
	 * Both indicators are stopped because the presenter uses this one call after a refresh and
	 * after a load-more.
	 */
	@Override
    public void refreshOrLoadFinish() {
        myEvaluateStlrviewContent.stopLoadMore();
        myEvaluateStlrviewContent.stopRefreshing();
    }

    @Override
    public void onRefresh() {
        presenter.refreshEvaluate();
    }

    @Override
    public void onLoadMore() {
        presenter.loadEvaluate();
    }

    @Override
    public void onConfirm(View v) {
        presenter.confirmDelete();
    }

    @Override
    public void onItem(View v, int position, int which) {
        presenter.clickItem(v, position, which);
    }
}
