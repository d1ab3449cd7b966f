/*
 * Keeps the document list state for DocumentAty: a page counter and the accumulated articles,
 * filled through DocumentInteractorImpl. Page 1 results replace the list and later pages append.
 * Failures roll the counter back, and every response stops the view's indicators.
 */
package com.milatec.store.ui.mine.setting.document;

import android.os.Bundle;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.article.ArticleListBean;
import com.milatec.store.ui.mine.setting.document.details.DocumentDetailsAty;

import java.util.ArrayList;
import java.util.List;

public class DocumentPresenterImpl extends DocumentPresenter<DocumentView>
        implements DocumentInteractor.OnRequestFinishedListener {
    private DocumentInteractor interactor;

    /**
     * A fixed category id is sent with every request.
     */
    private final String artCateId;
    private List<ArticleListBean.ListBean> articles;
    private int page;

    public DocumentPresenterImpl() {
        artCateId = "2";
        page = 1;
        interactor = new DocumentInteractorImpl();
    }

    @Override
    public void onRefreshSucceed(List<ArticleListBean.ListBean> list) {
        view.refreshOrLoadFinish();

        // A null or empty list is replaced by a new one, and then cleared in either case, so a
        // refresh drops every earlier page.
        if (ListUtils.isEmpty(articles)) {
            articles = new ArrayList<>();
        }
        articles.clear();

        // An empty first page leaves articles empty and shows the empty view.
        if (ListUtils.isEmpty(list)) {
            view.nullView();
            return;
        }
        articles.addAll(list);
        view.changeDocument(articles);
    }

    @Override
    public void onLoadSucceed(List<ArticleListBean.ListBean> list) {
        view.refreshOrLoadFinish();

        if (ListUtils.isEmpty(articles)) {
            articles = new ArrayList<>();
        }
        // An empty later page changes nothing on screen; with 10 items each from pages 1 and 2, an
        // empty page 3 leaves all 20 shown.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        articles.addAll(list);
        view.changeDocument(articles);
    }

    @Override
    public void onError(String msg) {
        // A failure shows the empty view only when no articles are loaded; a failed load
        // steps the page counter back so the same page is requested again.
        if (page > 1) {
            page--;
        }
        if (ListUtils.isEmpty(articles)) {
            view.nullView();
        }
        view.refreshOrLoadFinish();
        view.showToast(msg);
    }

    @Override
    void initDocument() {
        view.showProgress();
        page = 1;
        interactor.requestDocument(artCateId, page + "", this);
    }

    @Override
    void refreshDocument() {
        // Same request as initDocument, without showProgress.
        page = 1;
        interactor.requestDocument(artCateId, page + "", this);
    }

    @Override
    void loadDocument() {
        // Pre-increment: from page 1 this requests "2". The counter stays advanced unless the
        // request fails.
        interactor.requestDocument(artCateId, (++page) + "", this);
    }

    @Override
    void clickDocument(int index) {
        // index is used directly as a position in articles, so it matches only while the adapter
        // shows the list last passed to changeDocument.
        String artId = articles.get(index).getArt_id();
        Bundle bundle = new Bundle();
        bundle.putString("art_id", artId);
        view.startAty(DocumentDetailsAty.class, bundle);
    }
}
