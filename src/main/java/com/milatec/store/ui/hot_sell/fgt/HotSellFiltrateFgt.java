/*
 * Fragment for the hot-sell filter panel: two price fields, a header and a list of attribute
 * groups shown by HotSellFiltrateAdt. It is the passive view of HotSellFiltratePresenterImpl,
 * which reads prices and selections through the HotSellFiltrateView methods and pushes groups back
 * with showFilter or noFilter. Button clicks, group taps and edited groups passed in from outside
 * all go to the presenter.
 */
package com.milatec.store.ui.hot_sell.fgt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.store.R;
import com.milatec.store.bean.goods.FilterAttrListBean;
import com.milatec.store.ui.hot_sell.fgt.adt.HotSellFiltrateAdt;
import com.milatec.store.utils.DpVerticalDecoration;
import com.milatec.store.view.MeasureRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HotSellFiltrateFgt extends BaseFragment<HotSellFiltrateView, HotSellFiltratePresenterImpl> implements HotSellFiltrateView, HotSellFiltrateAdt.OnFiltrateItemListener {

    @BindView(R.id.sell_filtrate_edt_min_price)
    EditText sellFiltrateEdtMinPrice;
    @BindView(R.id.sell_filtrate_edt_max_price)
    EditText sellFiltrateEdtMaxPrice;
    @BindView(R.id.sell_filtrate_tv_filter)
    TextView sellFiltrateTvFilter;
    @BindView(R.id.sell_filtrate_mrview_filter)
    MeasureRecyclerView sellFiltrateMrviewFilter;

    Unbinder unbinder;

    public static final String PARAM_GOODS_CATE_ID = "goods_cate_id",
            PARAM_FILTER_ATTR = "filter_attr";

    private HotSellFiltrateAdt hotSellFiltrateAdt;

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        // This dereferences the bound list view, so it relies on onCreateView having already run
        // the ButterKnife binding.
        hotSellFiltrateAdt = new HotSellFiltrateAdt();
        hotSellFiltrateAdt.setOnFiltrateItemListener(this);
        sellFiltrateMrviewFilter.setLayoutManager(new LinearLayoutManager(getContext()));
        DpVerticalDecoration them = new DpVerticalDecoration(getContext(), 1, 1);
        them.setButtcockLine(true);
        sellFiltrateMrviewFilter.addItemDecoration(them);
        sellFiltrateMrviewFilter.setAdapter(hotSellFiltrateAdt);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_hot_sell_filtrate;
    }

    @Override
    protected HotSellFiltratePresenterImpl getPresenter() {
        return new HotSellFiltratePresenterImpl(getContext());
    }

    @Override
    protected void initialized() {

    }

    @Override
    public void requestData() {
        // The header doubles as a loaded flag. showFilter makes it visible, so later calls skip
        // the request, while noFilter hides it again so the next call retries.
        if (sellFiltrateTvFilter.getVisibility() != View.VISIBLE) {
            presenter.loadFilter();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the view fields and button clicks to the view the base class returned; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and detaches the button listeners; calling it a second time
        // throws.
        unbinder.unbind();
    }

    @OnClick({R.id.sell_filtrate_fbtn_confirm, R.id.sell_filtrate_fbtn_clear})
    public void onViewClicked(View view) {
        // Both confirm and clear land here, and the presenter picks the action from the view's id.
        presenter.click(view);
    }

    // region HotSellFiltrateView
    @Override
    public void showFilter(List<FilterAttrListBean.ListBean> listBeans) {
        if (View.GONE == sellFiltrateTvFilter.getVisibility()) {
            sellFiltrateTvFilter.setVisibility(View.VISIBLE);
        }
        hotSellFiltrateAdt.setFilterAttr(listBeans);
    }

    @Override
    public void noFilter() {
        sellFiltrateTvFilter.setVisibility(View.GONE);
    }

    @Override
    public void clearPrice() {
        sellFiltrateEdtMinPrice.setText("");
        sellFiltrateEdtMaxPrice.setText("");
    }

    @Override
    public String getMinPrice() {
        return Commonly.getViewText(sellFiltrateEdtMinPrice);
    }

    @Override
    public String getMaxPrice() {
        return Commonly.getViewText(sellFiltrateEdtMaxPrice);
    }

    @Override
    public List<String> getFilterAttr() {
        // Guards calls made before onCreateFragment has created the adapter; the empty list then
        // means no attribute is selected.
        if (null != hotSellFiltrateAdt) {
            return hotSellFiltrateAdt.getSelectFilterAttr();
        }
        return new ArrayList<>();
    }
    // endregion

    // region 筛选监听
    @Override
    public void onFiltrateItem(View v, int position) {
        // Passes the tapped group's index on, and the presenter starts a separate activity for
        // that group.
        presenter.clickFilter(v, position);
    }
    // endregion

    public void changeFilterAttr(FilterAttrListBean.ListBean listBean) {
        // Hands an edited attribute group to the presenter, which copies its selection flags into
        // the group last opened by onFiltrateItem and redraws the list.
        presenter.changeFilterAttr(listBean);
    }
}
