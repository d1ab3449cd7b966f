/*
 * Screen that shows VIP grade content in a measuring web view under a titled action bar with a
 * back arrow. It has no presenter and requests no data itself, so its lifecycle hooks only set the
 * title and indicator and bind the single web view field.
 */
package com.milatec.store.ui.mine.vip;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.view.MeasureWebView;

/**
 * @describe VIP等级
 */
public class VipGradeAty extends BaseAty {
    @BindView(R.id.vip_grade_mwebview_content)
    MeasureWebView vipGradeMwebviewContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_vip_grade;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected BasePresenter getPresenter() {
        // With no presenter, requestData and initialized below have nothing to start and are left
        // empty.
        return null;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.vip_grade);
        ActionBar actionBar = getSupportActionBar();
        // The action bar can be absent, for example under a theme without one, so it is checked
        // before the back arrow is set.
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must already be set when binding runs, because the lookup in
        // VipGradeAty_ViewBinding requires the web view to be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {

    }
}
