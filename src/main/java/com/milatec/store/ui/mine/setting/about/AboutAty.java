/*
 * Shows the about-us text in a WebView. requestData shows a progress indicator and posts
 * "Article/articleDetail" with flag "about". The success callback loads the returned HTML content
 * into the bound WebView. No presenter is used, so the request is made directly in this activity.
 */
package com.milatec.store.ui.mine.setting.about;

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
 * 关于
 */
public class AboutAty extends BaseAty {
    @BindView(R.id.about_mwview_content)
    WebView aboutMwviewContent;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.about_us);
        // The ActionBar is null when the theme provides none, and the guard then skips the back
        // arrow.
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_about;
    }

    @Override
    protected void requestData() {
        showProgress();
        articleDetail();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills aboutMwviewContent through the generated AboutAty_ViewBinding, which searches the
        // window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * 获取文章详情
     */
    private void articleDetail() {
        HttpParams params = new HttpParams();
        params.put("flag", "about");

        ApiTool<MilaTecResponse<ArticleDetailBean>> apiTool = new ApiTool<>();
        apiTool.postApi("Article/articleDetail", params, new ApiListener<MilaTecResponse<ArticleDetailBean>>() {
            @Override
            public void onComplete(MilaTecResponse<ArticleDetailBean> response, Call call, Response aResponse) {
                // The article content is rendered as an HTML string with MIME type text/html and
                // UTF-8 encoding, and no history URL is passed.
                aboutMwviewContent.loadDataWithBaseURL("", response.getData().getContent(), "text/html", "UTF-8", null);
            }
        });
    }
}
