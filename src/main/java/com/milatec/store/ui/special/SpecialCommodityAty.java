/*
 * Shows the goods of one special as a swipe-to-load list with a banner header, and acts as the
 * view for SpecialCommodityPresenterImpl. onCreateActivity builds the header, dividers, adapter,
 * empty view and the refresh and load-more listeners, and requestData then asks the presenter for
 * the first page and the detail. The presenter answers through the SpecialCommodityView methods,
 * which replace the goods, fill the banner and title and stop the indicators. Swipe gestures and
 * item clicks go back to the presenter, which owns the page number and the goods list.
 */
package com.milatec.store.ui.special;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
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
import com.milatec.store.bean.goods.GoodsListBean;
import com.milatec.store.bean.goods.SpecialDetailBean;
import com.milatec.store.ui.special.adt.SpecialCommodityAdt;
import com.milatec.store.utils.VerticalDecoration;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SpecialCommodityAty extends BaseAty<SpecialCommodityView, SpecialCommodityPresenterImpl>
        implements SpecialCommodityView, SpecialCommodityAdt.OnSpecialItemListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * The same key names the intent extra that the presenter reads and the request parameter sent
     * by the interactor.
     */
    public static final String PARAM_SPE_ID = "spe_id";

    /**
     * Request parameter name for the page number, which the presenter sends as a decimal string
     * such as "1" or "2".
     */
    static final String PARAM_P = "p";
    /**
     * Log tag that the presenter uses in onError.
     */
    static final String TAG = "SpecialCommodity";

    @BindView(R.id.commodity_stlrview_content)
    SwipeToLoadRecyclerView commodityStlrviewContent;

    /**
     * Inflated and added as the list header in initHead; it holds the banner.
     */
    private View headView;
    private ImageView specialCommodityIvBanner;

    private SpecialCommodityAdt specialCommodityAdt;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.special_commodity_page);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        // The header has to be built before the adapter is set, because initHead adds it to the
        // same list.
        initHead();

        VerticalDecoration decoration = new VerticalDecoration();
        // The divider starts at item 1, which lines up with the one header view that initHead
        // adds.
        decoration.setStartItem(1);
        // A 10dp gap, converted to pixels for this screen.
        decoration.setDividerHeight(AutoSizeUtils.dp2px(this, 10));
        commodityStlrviewContent.getRecyclerView().addItemDecoration(decoration);
        specialCommodityAdt = new SpecialCommodityAdt();
        specialCommodityAdt.setOnSpecialItemListener(this);
        commodityStlrviewContent.setAdapter(specialCommodityAdt);
        commodityStlrviewContent.setOnRefreshListener(this);
        commodityStlrviewContent.setOnLoadMoreListener(this);
        // The parent is passed so layout params are resolved, but attachToRoot is false because
        // the list places the empty view itself.
        commodityStlrviewContent.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_null, commodityStlrviewContent, false));
    }

    private void initHead() {
        headView = LayoutInflater.from(this).inflate(R.layout.header_special_commodity, commodityStlrviewContent, false);
        specialCommodityIvBanner = headView.findViewById(R.id.special_commodity_iv_banner);

        commodityStlrviewContent.addHeaderView(headView);
    }

    @Override
    protected SpecialCommodityPresenterImpl getPresenter() {
        return new SpecialCommodityPresenterImpl(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_special_commodity;
    }

    @Override
    protected void requestData() {
        // 2.请求网络
        presenter.initSpecial();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void changGoods(List<GoodsListBean.ListBean> goods) {
        specialCommodityAdt.setGoods(goods);
    }

    @Override
    public void showDetails(SpecialDetailBean detailBean) {
        // Fills the banner in the header from the detail's cover path.
        ImageLoader.loadUrl2Image(detailBean.getCover_path(), specialCommodityIvBanner, 0);
    }

    @Override
    public void startAty(Class cls, Bundle bundle) {
        startActivity(cls, bundle);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void refreshOrLoadSucceed() {
        commodityStlrviewContent.stopLoadMore();
        commodityStlrviewContent.stopRefreshing();
    }

    @Override
    public void title(String title) {
        // Falls back to the default page title when the special's name is null or empty.
        if (TextUtils.isEmpty(title)) {
            setTitle(R.string.special_commodity_page);
        } else {
            setTitle(title);
        }
    }

    @Override
    public void onSpecialItem(View view, int position) {
        // The adapter position is used as an index into the presenter's goods list.
        presenter.clickGoods(view, position);
    }

    @Override
    public void onRefresh() {
        // Refresh goes back to page 1 and replaces the list.
        presenter.refreshSpecial();
    }

    @Override
    public void onLoadMore() {
        // Load-more requests the page after the presenter's current one.
        presenter.loadSpecial();
    }
}
