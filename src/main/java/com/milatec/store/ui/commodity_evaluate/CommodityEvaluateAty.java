/*
 * Shows a product's reviews in a pull-to-refresh, load-more list with a header of per-rating
 * counts and two image-filter toggles. Refresh, load-more, the initial request and header clicks
 * are passed to the presenter. The presenter answers through changeEvaluate, changeCount and
 * refreshOrLoadSucceed to fill the list, the counts and the spinners. The header views live in a
 * separately inflated layout added to the list, so they are found by hand instead of through the
 * binding.
 */
package com.milatec.store.ui.commodity_evaluate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.goods.GoodsCommentsBean;
import com.milatec.store.ui.commodity_evaluate.adt.CommoditylCommInfoAdt;

import java.util.List;

import org.xutils.x;

/**
 * description : 商品评价
 */
public class CommodityEvaluateAty extends BaseAty<CommodityEvaluateView, CommodityEvaluatePresenterImpl> implements View.OnClickListener, CommodityEvaluateView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.commodity_evaluate_stlrview_content)
    SwipeToLoadRecyclerView commodityEvaluateStlrviewContent;

    /**
     * These header views sit in the header layout, not the activity layout, so initHead looks them
     * up rather than the ButterKnife binding.
     */
    private TextView commodityEvaluateTvGood;
    private TextView commodityEvaluateTvMedium;
    private TextView commodityEvaluateTvNegatvie;
    private TextView commodityEvaluateTvTotal;
    private TextView commodityEvaluateTvNotHaveImg;
    private TextView commodityEvaluateTvHaveImg;
    private View headView;

    private CommoditylCommInfoAdt commoditylCommInfoAdt;

    static final String TAG = "";
    /**
     * These keys double as request parameter names in CommodityEvaluateInteractorImpl.
     */
    public static final String PARAM_GOODS_ID = "goods_id";
    static final String PARAM_IS_PIC = "is_pic";
    /**
     * Page-number parameter; page "1" is treated as a refresh by the interactor.
     */
    static final String PARAM_P = "p";

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.commodity_evaluate);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        // Builds and attaches the header before the listeners and the adapter are set on the list.
        initHead();
        commodityEvaluateStlrviewContent.setOnLoadMoreListener(this);
        commodityEvaluateStlrviewContent.setOnRefreshListener(this);
        commoditylCommInfoAdt = new CommoditylCommInfoAdt(this);
        commodityEvaluateStlrviewContent.setAdapter(commoditylCommInfoAdt);
    }

    private void initHead() {
        // The view is inflated against the list for layout params but not attached to it;
        // addHeaderView does the attaching.
        headView = LayoutInflater.from(this).inflate(R.layout.header_commodity_evaluate, commodityEvaluateStlrviewContent, false);
        commodityEvaluateTvTotal = (TextView) headView.findViewById(R.id.commodity_evaluate_tv_total);
        commodityEvaluateTvGood = (TextView) headView.findViewById(R.id.commodity_evaluate_tv_good);
        commodityEvaluateTvMedium = (TextView) headView.findViewById(R.id.commodity_evaluate_tv_medium);
        commodityEvaluateTvNegatvie = (TextView) headView.findViewById(R.id.commodity_evaluate_tv_negatvie);
        commodityEvaluateTvNotHaveImg = (TextView) headView.findViewById(R.id.commodity_evaluate_tv_not_have_img);
        commodityEvaluateTvNotHaveImg.setOnClickListener(this);
        commodityEvaluateTvHaveImg = (TextView) headView.findViewById(R.id.commodity_evaluate_tv_have_img);
        commodityEvaluateTvHaveImg.setOnClickListener(this);
        commodityEvaluateStlrviewContent.addHeaderView(headView);
    }

    @Override
    protected CommodityEvaluatePresenterImpl getPresenter() {
        // A new presenter with this activity as its view.
        return new CommodityEvaluatePresenterImpl(this);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        // The first page is requested through initData, not refreshData.
        presenter.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void nullView() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_commodity_evaluate;
    }

    @Override
    public void onClick(View v) {
        // The with-images and without-images toggles exclude each other: selecting one clears the
        // other, and tapping the selected one again leaves both cleared.
        switch (v.getId()) {
            case R.id.commodity_evaluate_tv_have_img:
                commodityEvaluateTvHaveImg.setSelected(!commodityEvaluateTvHaveImg.isSelected());
                commodityEvaluateTvNotHaveImg.setSelected(false);
                break;
            case R.id.commodity_evaluate_tv_not_have_img:
                commodityEvaluateTvNotHaveImg.setSelected(!commodityEvaluateTvNotHaveImg.isSelected());
                commodityEvaluateTvHaveImg.setSelected(false);
                break;
        }
        // The presenter is told after the selection state has changed.
        presenter.click(v);
    }

    @Override
    public void changeEvaluate(List<GoodsCommentsBean.ListBean> comments) {
        commoditylCommInfoAdt.setComments(comments);
    }

    @Override
    public void changeCount(GoodsCommentsBean.CountBean count) {
        // The total is the sum of the three parsed counts, e.g. best "12", better "3" and bad ""
        // give 12+3+0 = 15; the other labels show the raw strings.
        commodityEvaluateTvTotal.setText(getStr(R.string.total_left_bracket) + (parseInt(count.getBest()) + parseInt(count.getBetter()) + parseInt(count.getBad())) + getStr(R.string.right_bracket));
        commodityEvaluateTvGood.setText(getStr(R.string.good_left_bracket) + count.getBest() + getStr(R.string.right_bracket));
        commodityEvaluateTvMedium.setText(getStr(R.string.medium_left_bracket) + count.getBetter() + getStr(R.string.right_bracket));
        commodityEvaluateTvNegatvie.setText(getStr(R.string.negatvie_left_bracket) + count.getBad() + getStr(R.string.right_bracket));
    }

    private String getStr(int strId) {
        // Resolves strings through the xUtils application context, not this activity.
        return x.app().getString(strId);
    }

    private int parseInt(String number) {
        // An empty count counts as 0; a non-numeric one throws NumberFormatException.
        return !StringUtils.isEmpty(number) ? Integer.parseInt(number) : 0;
    }

    @Override
    public void refreshOrLoadSucceed() {
        // One callback serves both paths, so both indicators are stopped whichever one is running.
        commodityEvaluateStlrviewContent.stopLoadMore();
        commodityEvaluateStlrviewContent.stopRefreshing();
    }

    @Override
    public void onLoadMore() {
        presenter.loadData();
    }

    @Override
    public void onRefresh() {
        presenter.refreshData();
    }
}
