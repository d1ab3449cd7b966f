package com.milatec.store.ui.web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.store.BaseAty;
import com.milatec.store.R;

/**
 * Shows the page at the "url" extra, titled with the page's own title. Links open in place.
 */
public class WebAty extends BaseAty {
    @BindView(R.id.web_wview_content)
    WebView webWviewContent;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        webWviewContent.getSettings().setJavaScriptEnabled(true);
        webWviewContent.setWebViewClient(new WebViewClient());
        webWviewContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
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
        return R.layout.aty_web;
    }

    @Override
    protected void requestData() {
        webWviewContent.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
