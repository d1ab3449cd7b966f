/*
 * Shows the same category screen with the parent list scrolling horizontally across the top and
 * the child groups listed below it. It shares ClassifyPresenterImpl and the ClassifyView callbacks
 * with the left-menu fragment. The presenter loads the tree and calls loadParentMenu, then
 * changeChildMenu, and the fragment passes menu taps, child taps and search clicks back to it.
 * Bound views are released in onDestroyView, and the isRefresh flag makes every resume after the
 * first one reload without a progress indicator.
 */
package com.milatec.store.ui.classify;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.ui.BaseFragment;
import com.milatec.store.R;
import com.milatec.store.bean.goods.GoodsCategoryListBean;
import com.milatec.store.ui.classify.two_adt.ClassifyTwoContentGroupAdt;
import com.milatec.store.ui.classify.two_adt.ClassifyTwoMenuAdt;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.List;

public class ClassifyNemuTopFgt extends BaseFragment<ClassifyView, ClassifyPresenterImpl> implements ClassifyView, ClassifyTwoMenuAdt.OnMenuItemListener, ClassifyTwoContentGroupAdt.OnClassifyContentItemListener {

    @BindView(R.id.classify_rview_names)
    RecyclerView classifyRviewNames;
    @BindView(R.id.classify_stlrview_content)
    SwipeToLoadRecyclerView classifyStlrviewContent;

    private ClassifyTwoMenuAdt classifyOneMenuAdt;
    private ClassifyTwoContentGroupAdt classifyOneContentGroupAdt;

    private View headView;
    private ImageView classifyContentIvBanner;

    /**
     * Cleared each time the views are rebuilt, so the resume right after creation does not reload.
     */
    private boolean isRefresh;

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        isRefresh = false;
        // 设置顶部的滚动
        classifyRviewNames.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        classifyOneMenuAdt = new ClassifyTwoMenuAdt();
        classifyOneMenuAdt.setOnMenuItemListener(this);
        classifyRviewNames.setAdapter(classifyOneMenuAdt);
        // 设置 组的情况
        RecyclerView recyclerView = classifyStlrviewContent.getRecyclerView();
        // The child groups stay vertical, using the inner list of the swipe-to-load container,
        // which receives the white divider decoration.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DpVerticalDecoration verticalDecoration = new DpVerticalDecoration(getContext(), 30, 0);
        verticalDecoration.setDividerColor(Color.WHITE);
        verticalDecoration.setButtcockLine(true);
        recyclerView.addItemDecoration(verticalDecoration);
        classifyOneContentGroupAdt = new ClassifyTwoContentGroupAdt();
        classifyOneContentGroupAdt.setOnClassifyContentItemListener(this);
        classifyStlrviewContent.setAdapter(classifyOneContentGroupAdt);
    }

    private void initHead(SwipeToLoadRecyclerView parent) {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.header_classify_content, parent, false);
        classifyContentIvBanner = (ImageView) headView.findViewById(R.id.classify_content_iv_banner);
        classifyContentIvBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.click(v);
            }
        });
        parent.addHeaderView(headView);
    }

    @Override
    protected ClassifyPresenterImpl getPresenter() {
        return new ClassifyPresenterImpl(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag, leaving the first load to requestData, which shows
        // progress. Each later resume calls refreshClassify, which shows none.
        if (isRefresh) {
            presenter.refreshClassify();
        } else {
            isRefresh = true;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_classify_two;
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.classify_relay_title;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void requestData() {
        presenter.loadClassify();
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept for onDestroyView; releasing the bindings twice throws
        // IllegalStateException.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void loadParentMenu(List<GoodsCategoryListBean.ListBean> beans) {
        // Receives the full parent list after every load; the presenter then selects one entry
        // through changeChildMenu.
        classifyOneMenuAdt.setCategory(beans);
    }

    @Override
    public void changeChildMenu(GoodsCategoryListBean.ListBean bean) {
        // 数据添加
        advert(bean.getAdvert());
        // Replaces the content groups with the children of the selected parent.
        classifyOneContentGroupAdt.setSecondLevelChild(bean.get_child());
    }

    private void advert(final GoodsCategoryListBean.ListBean.AdvertBean bean) {
    }

    @Override
    public void OnMenu(View view, int position) {
        // Passes only the tapped index; the presenter finds that parent and calls back
        // changeChildMenu.
        presenter.clickParentMenu(position);
    }

    @Override
    public void onContentItem(String title, String goods_cate_id) {
        // A child tap opens the goods list for that category id, titled with the tapped name.
        presenter.clickChildMenu(title, goods_cate_id);
    }

    @OnClick(R.id.classify_iv_search)
    public void onViewClicked(View view) {
        // Search clicks go to presenter.click, which opens the search screen for the
        // classify_iv_search id.
        presenter.click(view);
    }
}
