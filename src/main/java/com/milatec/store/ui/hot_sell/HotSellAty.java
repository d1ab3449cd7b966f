/*
 * Shows a goods list with a bar of four sort buttons, a right-side drawer holding a filter
 * fragment, and a specification popup. Most user actions go to HotSellPresenterImpl, which calls
 * back through the HotSellView methods to change the list, show popups or end refreshing. Sort
 * buttons recolor themselves in changeSortStatus before the presenter gets the click, and the
 * synthesize button also switches between two arrow icons. Opening the drawer makes the filter
 * fragment load its data. Closing it reloads the list only when the presenter reports changed
 * filter parameters.
 */
package com.milatec.store.ui.hot_sell;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.tool.Toolkit;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.goods.FilterAttrListBean;
import com.milatec.store.bean.goods.GoodsListBean;
import com.milatec.store.ui.goods_specification.PpwSpecification;
import com.milatec.store.ui.hot_sell.adt.HotSellAdt;
import com.milatec.store.ui.hot_sell.fgt.HotSellFiltrateFgt;
import com.milatec.store.ui.hot_sell.ppw.PpwSortSynthesize;
import com.milatec.store.utils.DpVerticalDecoration;
import com.milatec.store.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热卖商品
 */
public class HotSellAty extends BaseAty<HotSellView, HotSellPresenterImpl> implements PpwSortSynthesize.OnSynthesizeListener, HotSellView, DrawerLayout.DrawerListener, HotSellAdt.OnHotSellItemListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * 商品分类id
     */
    public static final String PARAM_GOODS_CATE_ID = "goods_cate_id";
    /**
     * 关键词
     */
    public static final String PARAM_KEYWORDS = "keywords";
    /**
     * 品牌id
     */
    public static final String PARAM_BRAND_ID = "brand_id";
    /**
     * 最小价格
     */
    public static final String PARAM_PRICE_MIN = "price_min";
    /**
     * 最大价格
     */
    public static final String PARAM_PRICE_MAX = "price_max";
    /**
     * 筛选品牌包含的属性的attr_id
     */
    public static final String PARAM_FILTER_ATTR = "filter_attr";
    /**
     * 为1时表示筛选品牌全场
     */
    public static final String PARAM_IS_DISCOUNT = "is_discount";
    /**
     * 传1时表示全场满减(品牌内的)
     */
    public static final String PARAM_IS_FULL2CUT = "is_full2cut";
    /**
     * 传1时表示包邮(品牌范围)
     */
    public static final String PARAM_IS_FREIGHT2FREE = "is_freight2free";
    /**
     * 标题
     */
    public static final String PARAM_TITLE = "title";
    /**
     * Indexes of the sort buttons in sortCalssifys, in the order initSort adds them.
     * SORT_CLASSIFY_COUNT is the number of buttons.
     */
    static final int SORT_CLASSIFY_SYNTHESIZE = 0;
    static final int SORT_CLASSIFY_SALES = 1;
    static final int SORT_CLASSIFY_EVALUATE = 2;
    static final int SORT_CLASSIFY_FILTRATE = 3;
    static final int SORT_CLASSIFY_COUNT = 4;
    static final String PARAM_SORT = "sort";
    static final String PARAM_P = "p";
    /**
     * Tag values stored on the synthesize button under R.id.tag_sort_synthesize to remember which
     * arrow icon it shows.
     */
    static final String TAG_SYNTHESIZE_DEFAULT = "default";
    static final String TAG_SYNTHESIZE_OPEN = "open";
    static final String TAG_SYNTHESIZE_CLOSE = "close";
    public static final int REQUEST_CODE_STYLE = 1;
    /**
     * Filled once by initSort, so button i sits at position i in this list.
     */
    private List<TextView> sortCalssifys = new ArrayList<>(SORT_CLASSIFY_COUNT);
    @BindView(R.id.hot_sell_tv_sort)
    LinearLayout hotSellTvSort;
    @BindView(R.id.hot_sell_tv_content)
    SwipeToLoadRecyclerView hotSellTvContent;
    @BindView(R.id.hot_sell_tv_filtrate)
    FrameLayout hotSellTvFiltrate;
    @BindView(R.id.hot_sell_dlay_menu)
    DrawerLayout hotSellDlayMenu;
    @BindView(R.id.hot_sell_tv_null)
    TextView hotSellTvNull;
    /**
     * The delayed message 1, posted when the synthesize popup closes, reruns changeSortStatus for
     * the synthesize button. changeSortStatus first removes any pending message 1, so clicking a
     * sort button within the delay cancels it.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            changeSortStatus(SORT_CLASSIFY_SYNTHESIZE);
        }
    };
    private PpwSortSynthesize sortSynthesize;
    private HotSellFiltrateFgt sellFiltrateFgt;
    private HotSellAdt hotSellAdt;
    private String goodsCateId;
    private PpwSpecification specification;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_hot_sell;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        // The action bar may be absent, so the back arrow is set only when it exists.
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        addFiltrateView();

        DpVerticalDecoration dpVerticalDecoration = new DpVerticalDecoration(this, 1, 0);
        hotSellTvContent.getRecyclerView().addItemDecoration(dpVerticalDecoration);
        hotSellAdt = new HotSellAdt();
        hotSellAdt.setOnHotSellItemListener(this);
        // The empty view is inflated with the list as parent but not attached, so it gets the
        // list's layout params.
        hotSellTvContent.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_null, hotSellTvContent, false));
        hotSellTvContent.setAdapter(hotSellAdt);

        hotSellTvContent.setOnRefreshListener(this);
        hotSellTvContent.setOnLoadMoreListener(this);
        sortSynthesize = new PpwSortSynthesize(this);
        sortSynthesize.setOnSynthesizeListener(this);
        // initSort has to run before any sort click or popup dismissal, because changeSortStatus
        // reads four entries from sortCalssifys.
        initSort();
        hotSellDlayMenu.addDrawerListener(this);

        // One popup instance is reused for every product, and showSpecification only swaps its
        // data.
        specification = new PpwSpecification(this, "goods_list");
    }

    private void addFiltrateView() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        sellFiltrateFgt = new HotSellFiltrateFgt();
        ft.add(R.id.hot_sell_tv_filtrate, sellFiltrateFgt);
        // Places the filter fragment in the drawer's container. onDrawerOpened and
        // changeFilterAttr reach it through sellFiltrateFgt.
        ft.commit();
    }

    private void initSort() {
        for (int i = 0; i < SORT_CLASSIFY_COUNT; i++) {
            // Button views are found by name: the string resource hot_sell_tv_sort with the index
            // appended, so index 2 appends "2". Toolkit.getViewRes turns that name into an id.
            TextView textView = (TextView) findViewById(Toolkit.getViewRes(this, getResources().getString(R.string.hot_sell_tv_sort) + i));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is the button's position in the list, so it matches the
                    // SORT_CLASSIFY constants only while the buttons are added in order 0 to 3.
                    int index = sortCalssifys.indexOf(v);

                    // The button is highlighted before the presenter acts on the click.
                    changeSortStatus(index);

                    performSort(v, index);
                }
            });

            sortCalssifys.add(textView);
        }
    }

    private void performSort(View view, int index) {
        presenter.clickSort(view, index);
    }

    /**
     * 改变排序操作选中状态
     *
     * @param index 选中的排序按钮的索引
     */
    private void changeSortStatus(int index) {
        // Cancels a pending restore from onDismiss, so an older delayed message cannot override
        // this selection.
        handler.removeMessages(1);
        for (int i = 0; i < SORT_CLASSIFY_COUNT; i++) {
            TextView tvSort = sortCalssifys.get(i);
            // Only the chosen button gets the main color, and every other button gets one fixed
            // color.
            if (index == i) {
                tvSort.setTextColor(ResourceUtils.getColor(this, R.color.clr_main));
            } else {
                tvSort.setTextColor(0xff656565);
            }
        }
        TextView tvSort = sortCalssifys.get(SORT_CLASSIFY_SYNTHESIZE);
        int drawable;
        // On the first synthesize click the tag is unset, so the icon becomes shiape1 and the tag
        // becomes open. The next synthesize call finds open and switches to shape and close. Any
        // other index resets the icon to shape_default and the tag to default.
        if (index==SORT_CLASSIFY_SYNTHESIZE){
            if (TAG_SYNTHESIZE_OPEN.equals(tvSort.getTag(R.id.tag_sort_synthesize))){
                drawable = R.drawable.shape;
                tvSort.setTag(R.id.tag_sort_synthesize, TAG_SYNTHESIZE_CLOSE);
            }else{
                drawable = R.drawable.shiape1;
                tvSort.setTag(R.id.tag_sort_synthesize, TAG_SYNTHESIZE_OPEN);
            }
        }else {
            tvSort.setTag(R.id.tag_sort_synthesize, TAG_SYNTHESIZE_DEFAULT);
            drawable = R.drawable.shape_default;
        }
        // The icon is drawn to the right of the synthesize button's text.
        tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected HotSellPresenterImpl getPresenter() {
        return new HotSellPresenterImpl(this);
    }

    @Override
    protected void requestData() {
        presenter.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSynthesize(String order) {
        presenter.changeSynthesizeSort(order);
    }

    @Override
    public void onDismiss() {
        // After 500 ms changeSortStatus runs for the synthesize button, which flips its icon and
        // tag once more.
        handler.sendEmptyMessageDelayed(1, 500);
    }

    @Override
    public void changeData(List<GoodsListBean.ListBean> results) {
        hotSellAdt.setGoodsList(results);
    }

    @Override
    public void nullView(boolean isVisibility) {
        // true hides the list and shows the empty text, and false does the reverse.
        if (isVisibility) {
            hotSellTvContent.setVisibility(View.GONE);
            hotSellTvNull.setVisibility(View.VISIBLE);
        } else {
            hotSellTvContent.setVisibility(View.VISIBLE);
            hotSellTvNull.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    public void showSynthesizeSort(View synthesizeView) {
        // The popup is anchored to the whole sort bar, not to the view passed in.
        sortSynthesize.show(hotSellTvSort);
    }

    @Override
    public void showFilter() {
        hotSellDlayMenu.openDrawer(Gravity.RIGHT);
    }

    @Override
    public void refreshOrLoadFinish() {
        // Both indicators are stopped together, whichever one was running.
        hotSellTvContent.stopRefreshing();
        hotSellTvContent.stopLoadMore();
    }

    @Override
    public void changeFilterAttr(FilterAttrListBean.ListBean bean) {
        sellFiltrateFgt.changeFilterAttr(bean);
    }

    @Override
    public void showSpecification(String goods_id) {
        Map<String, String> goodsDetailsData = new HashMap<>();
        // The product id is stored under the key "good_id" in the map given to the popup's
        // setData.
        goodsDetailsData.put("good_id", goods_id);
        specification.setData(goodsDetailsData);
        specification.show(hotSellDlayMenu);
    }


    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // The filter fragment loads its data every time the drawer opens.
        sellFiltrateFgt.requestData();
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // Closing the drawer reloads the list only when the presenter reports that filter
        // parameters changed.
        if (presenter.isChangeFilterParam())
            presenter.refreshData();
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onHotSellItem(View adtView, int sectionIndex, int dataIndex) {
        presenter.clickCommodity(sectionIndex, dataIndex);
    }

    @Override
    public void onRefresh() {
        presenter.refreshData();
    }

    @Override
    public void onLoadMore() {
        presenter.loadData();
    }

    /**
     * The public methods from here on let the filter fragment read and change filter state, and
     * each one passes straight to the presenter.
     */
    public String getGoodsCateId() {
        return presenter.getGoodsCateId();
    }

    public void closeFilter() {
        // The null check lets this be called while the drawer view is not bound.
        if (null != hotSellDlayMenu)
            hotSellDlayMenu.closeDrawer(Gravity.RIGHT);
    }

    public void setPriceMin(String _priceMin) {
        presenter.setPriceMin(_priceMin);
    }

    public void setFilterAttr(String data) {
        presenter.setFilterAttr(data);
    }

    public void setPriceMax(String priceMax) {
        presenter.setPriceMax(priceMax);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the presenter with its request code, result code and
        // intent unchanged.
        presenter.changeFilterParam(requestCode, resultCode, data);
    }

    public void changeFilter(String priceMin, String priceMax, String brand) {
        presenter.changeFilter(priceMin, priceMax, brand);
    }
}
