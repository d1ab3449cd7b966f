/*
 * Shows one help article as HTML. When data is requested it shows progress and reads the article
 * id from the launching intent under KEY_ART_ID. It posts that id as art_id and, on completion,
 * loads the returned content into the bound web view. Layout, title, back arrow and dark status
 * bar are supplied through the base class hooks.
 */
package com.milatec.store.ui.mine.setting.document.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.article.ArticleDetailBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * <pre>
 * 描述 ：文件详情
 * </pre>
 */
public class DocumentDetailsAty extends BaseAty {

    /**
     * Callers put the article id into the intent extras under this key; requestData reads it back
     * with getStringExtra.
     */
    public static final String KEY_ART_ID = "art_id";

    @BindView(R.id.document_details_wview_content)
    WebView documentDetailsWviewContent;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.help_document);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.icon_return_left);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The response callback in articleDetail writes into documentDetailsWviewContent, which
        // stays null until this bind fills it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        showProgress();
        // getStringExtra returns null when the extra is absent, and that value goes straight into
        // the request parameters.
        articleDetail(getIntent().getStringExtra(KEY_ART_ID));
    }

    /**
     * 文档详情
     */
    private void articleDetail(String articleId) {
        HttpParams params = new HttpParams();
        params.put("art_id", articleId);
        new ApiTool<>().postApi("Article/articleDetail", params, new ApiListener<MilaTecResponse<ArticleDetailBean>>() {

            @Override
            public void onComplete(MilaTecResponse<ArticleDetailBean> response, Call call, Response rawResponse) {
                // The content is passed in as an HTML string in UTF-8 with no history URL, so the
                // web view renders that text itself instead of fetching a page.
                documentDetailsWviewContent.loadDataWithBaseURL("", response.getData().getContent(), "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_document_details;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

}
