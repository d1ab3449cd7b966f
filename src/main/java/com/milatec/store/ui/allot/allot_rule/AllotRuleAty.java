/*
 * Screen that shows the invite allot rule text in a WebView. requestData shows a progress
 * indicator and posts the current user's m_id with the fixed flag to the article detail endpoint.
 * On success the returned HTML content is loaded into the WebView, and on error the message is
 * shown as a toast.
 */
package com.milatec.store.ui.allot.allot_rule;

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
import com.milatec.store.config.DataSet;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 邀约调拨规则
 */
public class AllotRuleAty extends BaseAty {
    @BindView(R.id.allot_rule_wview_content)
    WebView allotRuleWviewContent;

    /**
     * Fixed flag sent with every request to choose which article is fetched.
     */
    private final String flag = "rule_1";

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.invite_allot_regulation);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
    }

    @Override
    protected void requestData() {
        showProgress();

        articleDetail();
    }

    private void articleDetail() {
        HttpParams params = new HttpParams();
        // Reads the user held by DataSet; a user must already be stored there when this screen
        // loads.
        params.put("m_id", DataSet.getInstance().getUser().getM_id());
        params.put("flag", flag);
        new ApiTool<ArticleDetailBean>().postApi("Article/articleDetail", params, new ApiListener<MilaTecResponse<ArticleDetailBean>>() {
            @Override
            public void onComplete(MilaTecResponse<ArticleDetailBean> response, Call call, Response rawResponse) {
                // Loads the content as inline HTML, encoded as UTF-8, with an empty base URL and
                // no history URL.
                allotRuleWviewContent.loadDataWithBaseURL("", response.getData().getContent(), "text/html", "UTF-8", null);
            }

            @Override
            public void onError(String message, Call call, Response response) {
                showToast(message);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills allotRuleWviewContent, which the success callback writes to.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_allot_rule;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
