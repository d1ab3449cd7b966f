/*
 * Drives the hot-sell list screen by holding the current query (category, keywords, filters, sort
 * and page) and the accumulated item list, asking HotSellInteractorImpl for data and passing the
 * results to the HotSellView as callbacks arrive. The context must be a HotSellAty, whose launch
 * intent supplies the initial category, keywords and title. Every list request reads the current
 * field values through requestData, so stored filters take effect only on the next refresh.
 */
package com.milatec.store.ui.hot_sell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.store.R;
import com.milatec.store.bean.goods.FilterAttrListBean;
import com.milatec.store.bean.goods.GoodsListBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;
import com.milatec.store.ui.login.LoginAty;

import java.util.ArrayList;
import java.util.List;

public class HotSellPresenterImpl extends HotSellPresenter<HotSellView> implements HotSellInteractor.OnRequestFinishedListener {

    private Context context;
    private HotSellInteractor interactor;
    private HotSellAty hotSellAty;
    /**
     * List shown on screen: null until the first non-empty refresh or a load-more result, replaced
     * on refresh and extended on load-more; clickCommodity positions index into it.
     */
    private List<GoodsListBean.ListBean> beans;
    private int p = 1;
    private String goodsCateId;   // 商品目录id
    private String keywords;      // 商品名称
    private String brandId;       // 品牌id
    private String priceMin;
    private String priceMax;
    private String isDiscount;      // 限时特惠
    private String isFull2cut;      // 满减
    private String isFreight2free;  // 包邮
    private String filterAttr;      // 选中属性
    private String sort;            // 排序方式

    /**
     * Kept between the attribute lookup and its callback, because onFindGoodsAttr receives only
     * the is_sku flag.
     */
    private String addCartGoodsId;  //加入购物车id

    /**
     * Set by changeFilter and cleared by refreshData, so it is true only while new filter values
     * are stored but not yet requested.
     */
    private boolean isChangeFilterParam = false;

    /**
     * True only while a load-more request is pending, so onError knows whether to step p back.
     */
    private boolean isLoadingMore = false;

    /**
     * 构造函数
     */
    HotSellPresenterImpl(Context context) {
        this.context = context;
        interactor = new HotSellInteractorImpl();
        // The cast throws ClassCastException unless the context is a HotSellAty.
        hotSellAty = (HotSellAty) this.context;
        Intent intent = hotSellAty.getIntent();
        goodsCateId = intent.getStringExtra("goods_cate_id");
        keywords = intent.getStringExtra("keywords");
        setTitle(intent);
    }

    /**
     * 设置标题
     */
    private void setTitle(Intent intent) {
        hotSellAty.setTitle(intent.getStringExtra("title"));
    }

    /**
     * 页面跳转
     */
    private void startAty(Class clz, Bundle bundle) {
        hotSellAty.startActivity(clz, bundle);
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // The page is sent as text, e.g. p = 2 becomes "2"; the interactor treats "1" as a
        // refresh.
        interactor.requestData(goodsCateId, keywords, brandId, priceMin, priceMax, isDiscount, isFull2cut, isFreight2free, filterAttr, sort, "" + p, this);
    }

    @Override
    void initData() {
        // The progress shown here is removed in onFinish once the request completes.
        view.showProgress();
        requestData();
    }

    @Override
    void loadData() {
        // p is raised before the request so the next page is fetched. refreshData sets it back
        // to 1, and a failed load-more steps it back.
        p++;
        isLoadingMore = true;
        requestData();
    }

    @Override
    void clickCommodity(int position, int function) {
        // Needs a loaded list: position indexes into beans, which stays null until a result
        // arrives.
        GoodsListBean.ListBean bean = beans.get(position);
        Bundle bundle = new Bundle();
        switch (function) {
            case 0:
                bundle.putString("goods_id", bean.getGoods_id());
                startAty(CommodityDetailsAty.class, bundle);
                break;
            case 1:
                // Adding to the cart needs a logged-in user, since onFindGoodsAttr later reads the
                // user's m_id; otherwise the login screen opens and nothing is requested.
                if (!LoginStatus.isLogin()) {
                    startAty(LoginAty.class, null);
                    return;
                }
                addCartGoodsId = bean.getGoods_id();
                // The cart add takes two steps: this lookup first, then onFindGoodsAttr either
                // shows specifications or adds one unit.
                interactor.findGoodsAttr(addCartGoodsId, this);
                break;
        }
    }

    @Override
    void refreshData() {
        p = 1;
        isLoadingMore = false;
        requestData();
        // Cleared only after the request is issued; isChangeFilterParam then returns false until
        // changeFilter runs again.
        isChangeFilterParam = false;
    }

    @Override
    void clickSort(View view, int type) {
        switch (type) {
            case 0: // 综合排序
                // The sort popup opens only when the tapped view is tagged "open" under
                // tag_sort_synthesize.
                if ("open".equals(view.getTag(R.id.tag_sort_synthesize))) {
                    this.view.showSynthesizeSort(view);
                }
                break;
            case 1:
            case 2:
                // Types 1 and 2 double as sort codes: type 2 sends sort "2" and restarts from page
                // 1.
                sort = "" + type;
                refreshData();
                break;
            case 3: // 筛选
                this.view.showFilter();
                break;
        }
    }

    @Override
    void changeSynthesizeSort(String order) {
        this.sort = order;
        refreshData();
    }

    @Override
    void changeFilterParam(int requestCode, int resultCode, Intent data) {
        // int requestCode :请求码，请求页面时发送过去的
        // int resultCode  :结果码，返回页面时返回的
        // Intent data     :刚返回页面携带过来的数据
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            // 获取属性
            view.changeFilterAttr((FilterAttrListBean.ListBean) data.getParcelableExtra("filter_attr"));
        }
    }

    @Override
    void clearFilterParam() {
        // Category, keywords and sort are kept; every other filter is reset and the list reloads
        // from page 1.
        this.brandId = "";
        this.priceMin = "";
        this.priceMax = "";
        this.isDiscount = "";
        this.isFull2cut = "";
        this.isFreight2free = "";
        this.filterAttr = "";
        refreshData();
    }

    @Override
    boolean isChangeFilterParam() {
        return isChangeFilterParam;
    }

    @Override
    String getGoodsCateId() {
        // The first loaded item's category takes precedence; the intent value is used only while
        // no items are held.
        if (!ListUtils.isEmpty(beans)) {
            return beans.get(0).getGoods_cate_id();
        }
        return goodsCateId;
    }

    @Override
    void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    @Override
    void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    @Override
    void setFilterAttr(String filterAttr) {
        this.filterAttr = filterAttr;
    }

    @Override
    void changeFilter(String priceMin, String priceMax, String filterAttr) {
        // Stores the values without requesting; they apply on the next refreshData, and the flag
        // tells the screen a refresh is due.
        this.priceMin = priceMin;
        this.priceMax = priceMax;
        this.filterAttr = filterAttr;
        this.isChangeFilterParam = true;
    }

    @Override
    public void onRefreshSucceed(List<GoodsListBean.ListBean> data) {
        // An empty first page shows the empty view but leaves beans and the displayed list
        // unchanged.
        if (ListUtils.isEmpty(data)) {
            view.nullView(true);
        } else {
            if (null == beans) {
                beans = new ArrayList<>();
            }
            // Clearing and refilling the same list keeps the instance already handed to the view.
            beans.clear();
            beans.addAll(data);
            view.nullView(false);
            view.changeData(beans);
        }
    }

    @Override
    public void onLoadSucceed(List<GoodsListBean.ListBean> data) {
        // Unlike a refresh, an empty page is appended without switching to the empty view.
        isLoadingMore = false;
        if (null == beans) {
            beans = new ArrayList<>();
        }
        beans.addAll(data);
        view.changeData(beans);
    }

    @Override
    public void onAddSucceed(String message) {
        view.showToast(message);
    }

    @Override
    public void onFindGoodsAttr(int is_sku) {
        // is_sku 1 means specifications must be chosen first; any other value adds one unit
        // without attributes at once.
        if (1 == is_sku) {
            view.showSpecification(addCartGoodsId);
        } else {
            interactor.addCart(DataSet.getInstance().getUser().getM_id(), addCartGoodsId, "1", "", "", this);
        }
    }

    @Override
    public void onError(String message) {
        // Only a failed load-more undoes the page increase: p went from 2 to 3, the request
        // failed, p returns to 2, so the next load retries page 3.
        if (isLoadingMore) {
            isLoadingMore = false;
            p--;
        }
        // Items already shown stay on screen; the empty view appears only when no items are held.
        if (ListUtils.isEmpty(beans)) {
            view.nullView(true);
        }
    }

    @Override
    public void onFinish() {
        // Runs after success or error of a list request, ending both the first-load progress and
        // any refresh or load-more state.
        view.removeProgress();
        view.refreshOrLoadFinish();
    }
}
