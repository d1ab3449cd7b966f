/*
 * Contract for fetching one page of documents, with results reported through separate refresh,
 * load-more and error callbacks on OnRequestFinishedListener.
 */
package com.milatec.store.ui.mine.setting.document;

import com.milatec.store.bean.article.ArticleListBean;

import java.util.List;

public interface DocumentInteractor {
    interface OnRequestFinishedListener {
        void onRefreshSucceed(List<ArticleListBean.ListBean> list);

        void onLoadSucceed(List<ArticleListBean.ListBean> list);

        void onError(String msg);
    }

    /**
     * 获取文档列表
     *
     * @param artCateId
     * @param page
     * @param listener
     */
    void requestDocument(String artCateId, String page, OnRequestFinishedListener listener);
}
