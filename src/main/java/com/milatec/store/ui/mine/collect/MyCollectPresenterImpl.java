/*
 * Holds the collection list and its page counter, and connects the screen's actions to the
 * interactor's requests. Refresh and init reset p to 1, so their replies come back through
 * onRefreshSucceed and replace the held goods; load more asks for page p+1 and appends to the held
 * goods in onLoadSucceed. Add to cart is two steps: clickItem remembers the goods id and asks
 * whether the goods has specifications, and onFindSucceed then shows the popup or adds one unit
 * directly.
 */
package com.milatec.store.ui.mine.collect;

import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.goods.GoodsListBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;

import java.util.ArrayList;
import java.util.List;

public class MyCollectPresenterImpl extends MyCollectPresenter<MyCollectView> implements MyCollectInteractor.OnRequestFinishedListener {

    private MyCollectInteractor interactor = new MyCollectInteractorImpl();
    private List<GoodsListBean.ListBean> goods;
    private String mId = DataSet.getInstance().getUser().getM_id();
    /**
     * The last page loaded; it starts at 1.
     */
    private int p = 1;
    /**
     * Holds the id between clickItem and onFindSucceed, because the attribute reply does not carry
     * it; a second tap before the reply replaces it.
     */
    private String addCartGoodsId;

    @Override
    void initCollect() {
        p = 1;
        // Differs from a refresh only in showing progress first.
        view.showProgress();
        interactor.requestCollect(mId, p + "", this);
    }

    @Override
    void rereshCollect() {
        p = 1;
        interactor.requestCollect(mId, p + "", this);
    }

    @Override
    void loadCollect() {
        // Asks for the page after p; p advances only once that page arrives. For example, after page
        // 1, a load more asks for "2".
        interactor.requestCollect(mId, (p + 1) + "", this);
    }

    @Override
    void clickItem(View v, int position, int what) {
        // Position indexes the held goods, which the adapter shows in the same order.
        GoodsListBean.ListBean bean = goods.get(position);
        Bundle bundle;
        switch (what) {
            case 0:
                bundle = new Bundle();
                bundle.putString("goods_id", bean.getGoods_id());
                view.startAty(CommodityDetailsAty.class, bundle);
                break;
            case 1:
                addCartGoodsId = bean.getGoods_id();
                interactor.findGoodsAttr(addCartGoodsId, this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefreshSucceed(List<GoodsListBean.ListBean> goods) {
        view.refreshOrLoadSucceed();
        // An empty first page shows the empty view and leaves the held goods untouched.
        if (ListUtils.isEmpty(goods)) {
            view.nullView();
        } else {
            if (ListUtils.isEmpty(this.goods)) {
                this.goods = new ArrayList<>();
            }
            // The held list is cleared and refilled instead of replaced, so the same list object
            // is kept for later pages.
            this.goods.clear();
            this.goods.addAll(goods);
            view.changeCollect(goods);
        }
    }

    @Override
    public void onLoadSucceed(List<GoodsListBean.ListBean> goods) {
        // p advances on every successful load, even one that returns no goods; after page 1, a
        // load moves p to 2 and the next load asks for "3".
        p++;
        view.refreshOrLoadSucceed();
        if (!ListUtils.isEmpty(goods)) {
            if (ListUtils.isEmpty(this.goods)) {
                this.goods = new ArrayList<>();
            }
            this.goods.addAll(goods);
            // The whole held list is passed, so the adapter shows all pages loaded so far.
            view.changeCollect(this.goods);
        }
    }

    @Override
    public void onFindSucceed(int isSku) {
        // An is_sku of 1 means options must be chosen in the popup; any other value adds the goods
        // at once.
        if (1 == isSku) {
            view.showSpecification(addCartGoodsId);
        } else {
            // Adds a quantity of "1" with empty option ids and names, and reads the member id from
            // the stored user again.
            interactor.addToCart(DataSet.getInstance().getUser().getM_id(), addCartGoodsId, 1 + "", "", "", this);
        }
    }

    @Override
    public void onAddSucceed(String message) {
        view.showToast(message);
    }

    @Override
    public void onError(String reason) {
        // Any error, including one from load more, stops the indicators; the empty view shows only when no goods are held.
        view.refreshOrLoadSucceed();
        if (ListUtils.isEmpty(this.goods)) {
            view.nullView();
        }
    }
}
