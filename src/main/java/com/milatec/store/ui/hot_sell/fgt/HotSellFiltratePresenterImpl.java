/*
 * Presenter for the filter panel that links the fragment, a network interactor and the hosting
 * HotSellAty. loadFilter asks the interactor for the groups of the activity's category, and
 * onLoadSucceed stores them in filterAttrs. Confirm turns the view's prices and selected
 * attributes into a filter for the activity and closes the panel. Clear resets all selections and
 * pushes an empty filter. clickFilter remembers the tapped group in filter, so changeFilterAttr
 * can later copy edited selections into it.
 */
package com.milatec.store.ui.hot_sell.fgt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.R;
import com.milatec.store.bean.goods.FilterAttrListBean;
import com.milatec.store.ui.hot_sell.HotSellAty;
import com.milatec.store.ui.hot_sell.fgt.style.StyleAty;

import java.util.List;

public class HotSellFiltratePresenterImpl extends HotSellFiltratePresenter<HotSellFiltrateView> implements HotSellFiltrateInteractor.OnRequestFinishedListener {


    private Context context;
    private HotSellFiltrateInteractor interactor;

    private HotSellAty hotSellAty;

    private String priceMin, priceMax, filterAttr;

    // 当前选择属性
    private FilterAttrListBean.ListBean filter;
    // 筛选属性列表
    private List<FilterAttrListBean.ListBean> filterAttrs;

    public HotSellFiltratePresenterImpl(Context context) {
        this.context = context;
        // The context must be a HotSellAty, or this cast throws ClassCastException.
        hotSellAty = (HotSellAty) this.context;

        interactor = new HotSellFiltrateInteractorImpl();
    }

    @Override
    void loadFilter() {
        String goodsCateId = hotSellAty.getGoodsCateId();
        // No attributes are passed, so the request carries only the category id.
        interactor.loadFilter(goodsCateId, null, this);
    }


    // region 筛选功能
    @Override
    void click(View v) {
        switch (v.getId()) {
            case R.id.sell_filtrate_fbtn_confirm:
                confirmFilter();
                break;
            case R.id.sell_filtrate_fbtn_clear:
                clearFilter();
                break;
        }
    }

    // 确认筛选
    private void confirmFilter() {
        priceMin = view.getMinPrice();
        priceMax = view.getMaxPrice();

        // 筛选属性
        StringBuilder filterAttrBuilder = new StringBuilder();
        List<String> filterAttrs = view.getFilterAttr();
        int size = ListUtils.getSize(filterAttrs);
        // Joins the selected attributes with "|": for example, [a, b, c] becomes "a|b|c", and no
        // selection gives an empty string.
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                filterAttrBuilder.append("|");
            }
            filterAttrBuilder.append(filterAttrs.get(i));
        }
        filterAttr = filterAttrBuilder.toString();
        hotSellAty.changeFilter(priceMin, priceMax, filterAttr);

        // 关闭筛选
        hotSellAty.closeFilter();
    }

    // 清空筛选
    private void clearFilter() {
        priceMin = "";
        priceMax = "";
        filterAttr = "";
        // Selections are reset to "0" inside the stored groups themselves, so the following
        // showFilter redraws every group unselected.
        if (!ListUtils.isEmpty(filterAttrs)) {
            for (FilterAttrListBean.ListBean filterAttr : filterAttrs) {
                for (FilterAttrListBean.ListBean.AttrValuesBean attrValueBean : filterAttr.getAttr_values()) {
                    attrValueBean.setSelected("0");
                }
            }
        }
        view.clearPrice();
        view.showFilter(filterAttrs);
        hotSellAty.changeFilter(priceMin, priceMax, filterAttr);
    }
    // endregion

    @Override
    void clickFilter(View v, int position) {
        Bundle bundle = new Bundle();
        // Remembered so that changeFilterAttr knows which group the edited result belongs to.
        filter = filterAttrs.get(position);
        bundle.putParcelable("param", filter);
        hotSellAty.startActivityForResult(StyleAty.class, bundle, 1);
    }

    @Override
    void changeFilterAttr(FilterAttrListBean.ListBean listBean) {
        List<FilterAttrListBean.ListBean.AttrValuesBean> newAttrValues = listBean.getAttr_values();
        int size = ListUtils.getSize(newAttrValues);
        List<FilterAttrListBean.ListBean.AttrValuesBean> attrValues = filter.getAttr_values();
        // Copies flags by index, so the edited list must keep the stored group's order and be no
        // longer than it.
        for (int i = 0; i < size; i++) {
            attrValues.get(i).setSelected(newAttrValues.get(i).getSelected());
        }
        view.showFilter(filterAttrs);
    }

    // region HotSellFiltrateInteractor.OnRequestFinishedListener
    @Override
    public void onLoadSucceed(List<FilterAttrListBean.ListBean> listBeans) {
        // An empty result keeps any previously stored groups and hides the header instead.
        if (ListUtils.isEmpty(listBeans)) {
            view.noFilter();
        } else {
            filterAttrs = listBeans;
            view.showFilter(filterAttrs);
        }
    }

    @Override
    public void onError(String msg) {

    }
    // endregion
}
