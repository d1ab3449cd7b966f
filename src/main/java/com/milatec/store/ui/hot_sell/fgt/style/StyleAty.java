/*
 * Shows the values of one filter attribute as a selectable list and hands the attribute back to
 * the caller. The attribute arrives as a Parcelable extra under PARAM, its name becomes the title,
 * and its value list feeds a StyleAdt whose row taps flip each value's selected flag. Pressing
 * confirm puts the attribute into the result intent with RESULT_OK and finishes, so the caller
 * reads the choices in onActivityResult.
 */
package com.milatec.store.ui.hot_sell.fgt.style;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.goods.FilterAttrListBean;
import com.milatec.store.ui.hot_sell.fgt.style.adt.StyleAdt;
import com.milatec.store.utils.DpVerticalDecoration;

public class StyleAty extends BaseAty {
    @BindView(R.id.style_stlrview_content)
    SwipeToLoadRecyclerView styleStlrviewContent;
    @BindView(R.id.style_fbtn_confirm)
    FButton styleFbtnConfirm;
    private StyleAdt styleAdt;
    /**
     * Holds the attribute read from the intent, and this same object is sent back on confirm.
     */
    private FilterAttrListBean.ListBean filterAttr;

    public static final String PARAM = "param";

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_style;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        // The extra must be a FilterAttrListBean.ListBean, and getAttr_name is called on it at
        // once.
        filterAttr = getIntent().getParcelableExtra(PARAM);

        setTitle(filterAttr.getAttr_name());
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        DpVerticalDecoration dpVerticalDecoration = new DpVerticalDecoration(this, 1, 1);
        dpVerticalDecoration.setLeftOffset(15);
        dpVerticalDecoration.setButtcockLine(true);
        // The divider goes on the inner RecyclerView, not on the swipe layout that wraps it.
        styleStlrviewContent.getRecyclerView().addItemDecoration(dpVerticalDecoration);

        styleAdt = new StyleAdt(filterAttr.getAttr_values());
        styleStlrviewContent.setAdapter(styleAdt);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    @OnClick(R.id.style_fbtn_confirm)
    public void onViewClicked() {
        Intent intent = new Intent();
        // The result key "filter_attr" differs from PARAM, so the caller must read the result
        // under this name.
        intent.putExtra("filter_attr", filterAttr);
        setResult(RESULT_OK, intent);
        finish();
    }
}
