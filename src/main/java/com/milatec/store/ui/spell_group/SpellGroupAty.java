/*
 * Shows a goods list with pull-to-refresh and load-more, under a header that holds an advert
 * poster, and acts as the view side of a presenter pair. User actions (refresh, load more, poster
 * tap, goods tap) are forwarded to the presenter. The presenter sends results back through
 * changeGoods, showAdvert, refreshOrLoadSucceed and startAty. The poster stays hidden until
 * showAdvert is called.
 */
package com.milatec.store.ui.spell_group;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.activity_group.GetAdBean;
import com.milatec.store.bean.activity_group.GoodsListBean;
import com.milatec.store.ui.spell_group.adt.SpellGroupContentAdt;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.List;

public class SpellGroupAty extends BaseAty<SpellGroupView, SpellGroupPresenterImpl> implements SpellGroupView, SpellGroupContentAdt.OnGoodsItemListener, OnRefreshListener, OnLoadMoreListener {

    static final String TAG = "SpellGroup";

    /**
     * Request parameter keys that SpellGroupInteractorImpl uses when it posts the goods-list
     * request.
     */
    static final String PARAM_GOODS_CATE_ID = "goods_cate_id";
    static final String PARAM_P = "p";

    @BindView(R.id.spell_group_stlrview_classify)
    RecyclerView spellGroupStlrviewClassify;
    @BindView(R.id.spell_group_stlrview_content)
    SwipeToLoadRecyclerView spellGroupStlrviewContent;

    /**
     * Inflated once in initHeader and added to the list as a header view; the poster image is
     * found inside it.
     */
    private View header;
    private ImageView spellGroupIvPoster;

    private SpellGroupContentAdt groupContentAdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_spell_group;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle saveInstanceState) {
        setTitle(R.string.spelling_group);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        initHeader();
        spellGroupStlrviewContent.setOnRefreshListener(this);
        spellGroupStlrviewContent.setOnLoadMoreListener(this);
        spellGroupStlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 1, 1));
        groupContentAdt = new SpellGroupContentAdt();
        groupContentAdt.setOnGoodsItemListener(this);
        spellGroupStlrviewContent.setAdapter(groupContentAdt);

    }

    private void initHeader() {
        // Inflated with the list as parent but with attachToRoot set to false, so layout params
        // come from the list while addHeaderView does the attaching.
        header = LayoutInflater.from(this).inflate(R.layout.header_spell_group, spellGroupStlrviewContent, false);
        spellGroupIvPoster = header.findViewById(R.id.spell_group_iv_poster);
        // Stays hidden until showAdvert has an advert image to load.
        spellGroupIvPoster.setVisibility(View.GONE);
        // The lambda reads the presenter field at tap time and passes the tapped view to
        // clickAdvert.
        spellGroupIvPoster.setOnClickListener(v -> presenter.clickAdvert(v));
        spellGroupStlrviewContent.addHeaderView(header);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected SpellGroupPresenterImpl getPresenter() {
        return new SpellGroupPresenterImpl();
    }

    @Override
    protected void requestData() {
        // The first data load is left to the presenter.
        presenter.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills this activity's @BindView fields from its window after super.onCreate has
        // returned.
        ButterKnife.bind(SpellGroupAty.this);

    }

    @Override
    public void changeGoods(List<GoodsListBean.ListBean> goods) {
        groupContentAdt.setGoods(goods);
    }

    @Override
    public void showAdvert(List<GetAdBean.ListBean> lists) {
        // Callers must pass at least one entry, because get(0) is read without a check; only the
        // first advert is shown.
        spellGroupIvPoster.setVisibility(View.VISIBLE);
        ImageLoader.loadUrl2Image(lists.get(0).getAbs_url(), spellGroupIvPoster, 0);
    }

    @Override
    public void startAty(Class aty, Bundle bundle) {
        startActivity(aty, bundle);
    }

    @Override
    public void refreshOrLoadSucceed() {
        // Both indicators are stopped whichever one was running, so one callback serves both
        // refresh and load-more.
        spellGroupStlrviewContent.stopRefreshing();
        spellGroupStlrviewContent.stopLoadMore();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void nullView() {

    }

    @Override
    public void onGoodsItem(View view, int groupPosition, int position) {
        // The group position and item position are passed to the presenter unchanged.
        presenter.clickGoods(view, groupPosition, position);
    }

    @Override
    public void onRefresh() {
        presenter.refreshGoods();
    }

    @Override
    public void onLoadMore() {
        presenter.loadGoods();
    }
}
