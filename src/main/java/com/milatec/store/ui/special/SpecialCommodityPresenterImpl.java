/*
 * Mediates between the activity and the interactor. It reads the special id from the activity's
 * intent, owns the page counter and the goods list, sends requests and pushes the replies to the
 * view. The list object is created once and then refilled or extended, and the same object is
 * handed to the view.
 */
package com.milatec.store.ui.special;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.milatec.store.bean.goods.GoodsListBean;
import com.milatec.store.bean.goods.SpecialDetailBean;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;

import java.util.ArrayList;
import java.util.List;

public class SpecialCommodityPresenterImpl extends SpecialCommodityPresenter<SpecialCommodityView> implements SpecialCommodityInteractor.OnRequestFinishedListener {
    private Context context;

    private String speId;
    private SpecialCommodityInteractor interactor;
    /**
     * The current page number, starting at 1. Init and refresh reset it to 1, and load-more
     * requests the next page and increments it once that page has loaded.
     */
    private int p = 1;

    private List<GoodsListBean.ListBean> goods;

    public SpecialCommodityPresenterImpl(Context context) {
        this.context = context;
        // The context has to be a SpecialCommodityAty because of the cast. If the extra is absent,
        // speId is null and every request fails fast in the interactor.
        speId = ((SpecialCommodityAty) this.context).getIntent().getStringExtra(SpecialCommodityAty.PARAM_SPE_ID);
        interactor = new SpecialCommodityInteractorImpl();
    }

    @Override
    void initSpecial() {
        p = 1;
        // p + "" yields "1", which the interactor routes to onRefreshGoodsSucceed.
        interactor.requestGoods(speId, p + "", this);
        // The goods and detail requests are issued one after another, without waiting for either
        // reply.
        interactor.loadDetail(speId, this);
    }

    @Override
    void refreshSpecial() {
        p = 1;
        interactor.requestGoods(speId, p + "", this);
    }

    @Override
    void loadSpecial() {
        // p is not changed here; it only goes up in onLoadGoodsSucceed. So a failed load asks for
        // the same page again. For example, at p = 2 this sends "3", and p becomes 3 only once
        // that page arrives.
        interactor.requestGoods(speId, (p + 1) + "", this);
    }

    @Override
    void clickGoods(View v, int position) {
        Bundle bundle = new Bundle();
        // The position indexes the same list that was last handed to changGoods.
        bundle.putString("goods_id", goods.get(position).getGoods_id());
        view.startAty(CommodityDetailsAty.class, bundle);
    }

    @Override
    public void onRefreshGoodsSucceed(List<GoodsListBean.ListBean> goods) {
        if (null == this.goods) {
            this.goods = new ArrayList<>();
        }
        // The list is cleared and refilled instead of replaced, so the adapter keeps the same list
        // object.
        this.goods.clear();
        this.goods.addAll(goods);
        view.changGoods(this.goods);
        view.refreshOrLoadSucceed();
    }

    @Override
    public void onLoadGoodsSucceed(List<GoodsListBean.ListBean> goods) {
        if (null == this.goods) {
            this.goods = new ArrayList<>();
        }
        // p advances only after a page beyond the first has arrived.
        p++;
        this.goods.addAll(goods);
        view.changGoods(this.goods);
        view.refreshOrLoadSucceed();
    }

    @Override
    public void onLoadDetailSucceed(SpecialDetailBean detailBean) {
        // Sets the title before the banner; the view falls back to the default title when the name
        // is empty.
        view.title(detailBean.getSpe_name());
        view.showDetails(detailBean);
    }

    @Override
    public void onError(String err) {
        // Errors are logged, and the view's refresh or load indicator is stopped.
        Log.e(SpecialCommodityAty.TAG, err);
        view.refreshOrLoadSucceed();
    }
}
