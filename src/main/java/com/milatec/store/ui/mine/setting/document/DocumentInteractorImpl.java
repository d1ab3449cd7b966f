/*
 * Posts "Article/articleList" with the category id and page number, then passes the returned
 * article list or error message to the listener.
 */
package com.milatec.store.ui.mine.setting.document;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.article.ArticleListBean;

import okhttp3.Call;
import okhttp3.Response;

public class DocumentInteractorImpl implements DocumentInteractor {

    @Override
    public void requestDocument(String artCateId, final String page, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("art_cate_id", artCateId);
        params.put("p", page);

        ApiTool<MilaTecResponse<ArticleListBean>> apiTool = new ApiTool<>();
        apiTool.postApi("Article/articleList", params, new ApiListener<MilaTecResponse<ArticleListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<ArticleListBean> response, Call call, Response aResponse) {
                // The page string alone picks the callback: "1" replaces the list and anything
                // else appends, so "2" appends, and a first page sent as "01" would append too.
                if ("1".equals(page)) {
                    listener.onRefreshSucceed(response.getData().getList());
                } else {
                    listener.onLoadSucceed(response.getData().getList());
                }
            }

            @Override
            public void onError(String msg, Call call, Response aResponse) {
                listener.onError(msg);
            }
        });
    }
}
