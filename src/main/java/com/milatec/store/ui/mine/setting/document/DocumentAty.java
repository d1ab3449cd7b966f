/*
 * Help-document list screen acting as the view for DocumentPresenterImpl. It forwards
 * pull-to-refresh, load-more and item taps to the presenter, which keeps the page counter and the
 * article list. The presenter calls back through changeDocument, nullView or refreshOrLoadFinish.
 * requestData starts the first load, and the list and the empty-state layout are shown
 * alternately.
 */
package com.milatec.store.ui.mine.setting.document;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.article.ArticleListBean;
import com.milatec.store.ui.mine.setting.document.adt.DocumentAdt;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.List;

/**
 * 帮助文档
 */
public class DocumentAty extends BaseAty<DocumentView, DocumentPresenterImpl>
        implements DocumentView, OnRefreshListener, OnLoadMoreListener, DocumentAdt.OnDocumentItemListener {
    @BindView(R.id.document_stlrview_content)
    SwipeToLoadRecyclerView documentStlrviewContent;
    @BindView(R.id.document_relay_null)
    RelativeLayout documentRelayNull;

    private DocumentAdt documentAdt;

    @Override
    protected DocumentPresenterImpl getPresenter() {
        // The new presenter starts on page 1 with no article list.
        return new DocumentPresenterImpl();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.help_document);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // This activity is both refresh and load-more listener, so swipe gestures arrive in
        // onRefresh and onLoadMore below.
        documentStlrviewContent.setOnRefreshListener(this);
        documentStlrviewContent.setOnLoadMoreListener(this);
        DpVerticalDecoration decoration = new DpVerticalDecoration(this, 1, 1);
        documentStlrviewContent.getRecyclerView().addItemDecoration(decoration);

        documentAdt = new DocumentAdt();
        // Taps come back through onItem with the adapter position.
        documentAdt.setOnDocumentItemListener(this);
        documentStlrviewContent.setAdapter(documentAdt);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_document;
    }

    @Override
    protected void requestData() {
        // initDocument shows progress and requests page "1", which the interactor routes to
        // onRefreshSucceed.
        presenter.initDocument();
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
    public void changeDocument(List<ArticleListBean.ListBean> list) {
        // Visibility is only swapped while the list is hidden, for example after nullView, so
        // repeated updates leave the empty view alone.
        if (documentStlrviewContent.getVisibility() != View.VISIBLE) {
            documentStlrviewContent.setVisibility(View.VISIBLE);
            documentRelayNull.setVisibility(View.GONE);
        }
        // Receives the presenter's whole accumulated list, not just the latest page.
        documentAdt.setArticles(list);
    }

    @Override
    public void refreshOrLoadFinish() {
        // Both indicators are stopped because this one callback ends refreshes and load-more
        // requests alike.
        documentStlrviewContent.stopLoadMore();
        documentStlrviewContent.stopRefreshing();
    }

    @Override
    public void startAty(Class cla, Bundle bundle) {
        startActivity(cla, bundle);
    }

    @Override
    public void nullView() {
        documentStlrviewContent.setVisibility(View.GONE);
        documentRelayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        presenter.refreshDocument();
    }

    @Override
    public void onLoadMore() {
        presenter.loadDocument();
    }

    @Override
    public void onItem(int position) {
        // The position is looked up in the presenter's article list to get the art_id passed to
        // the details screen.
        presenter.clickDocument(position);
    }
}
