/*
 * Loads a goods item's comments page by page, optionally filtered by whether they have pictures.
 * initData, refreshData and loadData send the goods id, filter and page number p to the
 * interactor, which answers through onRefreshSucceed, onLoadSucceed or onError. p and the
 * accumulated evaluates list stay in step with those callbacks, and the full list goes to the view
 * after each success.
 */
package com.milatec.store.ui.commodity_evaluate;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.R;
import com.milatec.store.bean.goods.GoodsCommentsBean;

import java.util.ArrayList;
import java.util.List;

public class CommodityEvaluatePresenterImpl extends CommodityEvaluatePresenter<CommodityEvaluateView>
        implements CommodityEvaluateInteractor.OnRequestFinishedListener {

    /**
     * Filter values sent as isPic; an empty isPic means no filter.
     */
    private static final String VALUE_IS_PIC_HAVE_IMG = "1";
    private static final String VALUE_IS_PIC_NOT_HAVE_IMG = "2";

    private List<GoodsCommentsBean.ListBean> evaluates;

    private Context context;
    private Intent intent;
    private String goodsId;
    private String isPic = "";
    /**
     * Page number sent as a string, starting at 1; for example, after two loadData calls it is 3
     * and "3" is requested.
     */
    private int p = 1;

    // Interactor
    private CommodityEvaluateInteractor interactor = new CommodityEvaluateInteractorImpl();

    public CommodityEvaluatePresenterImpl(Context context) {
        this.context = context;

        // The context must be a CommodityEvaluateAty or the cast throws; a missing goods_id extra
        // leaves goodsId null.
        intent = ((CommodityEvaluateAty) this.context).getIntent();
        goodsId = intent.getStringExtra("goods_id");
    }

    @Override
    void initData() {
        view.showProgress();
        p = 1;
        interactor.onRequestData(goodsId, isPic, p + "", this);
    }

    @Override
    void refreshData() {
        p = 1;
        interactor.onRequestData(goodsId, isPic, p + "", this);
    }

    @Override
    void loadData() {
        p++;
        interactor.onRequestData(goodsId, isPic, p + "", this);
    }

    @Override
    public void click(View view) {
        switch (view.getId()) {
            case R.id.commodity_evaluate_tv_have_img:
                // Tapping the active filter clears it and tapping the other one switches to it: ""
                // becomes "1", "1" becomes "", and "2" becomes "1".
                if (VALUE_IS_PIC_HAVE_IMG.equals(isPic)) {
                    isPic = "";
                } else {
                    isPic = VALUE_IS_PIC_HAVE_IMG;
                }
                break;
            case R.id.commodity_evaluate_tv_not_have_img:
                if (VALUE_IS_PIC_NOT_HAVE_IMG.equals(isPic)) {
                    isPic = "";
                } else {
                    isPic = VALUE_IS_PIC_NOT_HAVE_IMG;
                }
                break;
            default:
                break;
        }
        // Any click, even on an unlisted id, reloads from page 1 with the current filter.
        refreshData();
    }

    @Override
    public void onRefreshSucceed(GoodsCommentsBean data) {
        if (ListUtils.isEmpty(evaluates)) {
            evaluates = new ArrayList<>();
        }
        // Refresh replaces the list, while load-more appends to it.
        evaluates.clear();
        evaluates.addAll(data.getList());

        view.refreshOrLoadSucceed();
        view.changeCount(data.getCount());
        view.changeEvaluate(evaluates);
    }

    @Override
    public void onLoadSucceed(GoodsCommentsBean data) {
        if (ListUtils.isEmpty(evaluates)) {
            evaluates = new ArrayList<>();
        }
        evaluates.addAll(data.getList());

        view.refreshOrLoadSucceed();
        view.changeCount(data.getCount());
        view.changeEvaluate(evaluates);
    }

    @Override
    public void onError(String error) {
        Log.e("", error);

        // A failed load-more gives back the page it advanced to. Refresh always uses page 1.
        if (p > 1) {
            p--;
        }

        view.nullView();
    }
}
