/*
 * Shopping-cart screen: it binds its views through ButterKnife, shows cart goods and recommended
 * goods in one RecyclerView through CartAdt, and forwards taps from its own buttons and from
 * adapter rows to CartPresenterImpl. The presenter answers through the CartView methods to swap
 * lists, toggle edit mode and show totals, freight and the hint. Edit mode is carried by the
 * function button's tag, which switches that button between clearing and deleting. The hint's
 * selected state records whether a hint text exists, so edit mode can hide the hint and leaving
 * edit mode can restore it.
 */
package com.milatec.store.ui.cart;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.ui.BaseFragment;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.bean.cart.CartListBean;
import com.milatec.store.bean.goods.DetailRecommendsBean;
import com.milatec.store.ui.cart.adt.CartAdt;
import com.milatec.store.ui.cart.div.CartDiv;
import com.milatec.store.ui.goods_specification.PpwSpecification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车Fgt
 */
public class CartFgt extends BaseFragment<CartView, CartPresenterImpl> implements CartView, CartAdt.OnCartItemListener, PpwSpecification.OnSpecificationListener {
    /**
     * Tags stored on the function button; onViewClicked reads the tag, not the label, to decide
     * between delete and clearing.
     */
    private static final String TAG_DELETE = "delete";
    private static final String TAG_CLEARING = "clearing";
    @BindView(R.id.cart_tv_edit)
    TextView cartTvEdit;
    @BindView(R.id.cart_tv_hint)
    TextView cartTvHint;
    @BindView(R.id.cart_stlrview_content)
    SwipeToLoadRecyclerView cartStlrviewContent;
    @BindView(R.id.cart_tv_check_all)
    TextView cartTvCheckAll;
    @BindView(R.id.cart_tv_total)
    TextView cartTvTotal;
    @BindView(R.id.cart_tv_freight)
    TextView cartTvFreight;
    @BindView(R.id.cart_linlay_billing)
    LinearLayout cartLinlayBilling;
    @BindView(R.id.cart_btn_function)
    Button cartBtnFunction;
    @BindView(R.id.cart_linlay_null)
    LinearLayout cartLinlayNull;
    @BindView(R.id.cart_linlay_content)
    LinearLayout cartLinlayContent;
    /**
     * Set in onCreateView and released in onDestroyView; unbinding nulls every bound view field,
     * and a second unbind throws IllegalStateException.
     */
    Unbinder unbinder;
    /**
     * Spec-selection popup, created once in onCreateFragment and reused by every
     * showSpecifications call.
     */
    private PpwSpecification specification;

    private CartAdt cartAdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_cart;
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.cart_relay_title;
    }

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        // Uses bound view fields, so it relies on ButterKnife.bind in onCreateView having run
        // first.
        cartAdt = new CartAdt();
        // Whenever the adapter reports a full data change, the presenter recomputes the select-all
        // state, keeping the check-all control in step with row selections; range-only
        // notifications do not reach this observer.
        cartAdt.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                presenter.refreshAllCheckStatus();
            }
        });
        cartAdt.setOnCartItemListener(this);
        RecyclerView recyclerView = cartStlrviewContent.getRecyclerView();
        recyclerView.addItemDecoration(new CartDiv(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(cartAdt);

        // Starts in non-edit mode, so a tap before any changeView call runs clearing.
        cartBtnFunction.setTag(TAG_CLEARING);

        specification = new PpwSpecification(getContext(), "goods_list");
        specification.setOnSpecificationListener(this);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected CartPresenterImpl getPresenter() {
        return new CartPresenterImpl();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart each time the fragment resumes, so changes made on other screens show
        // up; requestData uses initCart instead.
        presenter.refreshCart();
    }

    @Override
    protected void requestData() {
        presenter.initCart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.cart_tv_edit, R.id.cart_tv_check_all, R.id.cart_btn_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cart_tv_edit:
                // Both toggles send the opposite of the view's current selected state, e.g.
                // check-all currently selected sends allChoice(false); the selected state itself
                // is updated later by changeView or changeCheckAll, not here.
                presenter.editOrSucceed(!view.isSelected());
                break;
            case R.id.cart_tv_check_all:
                presenter.allChoice(!view.isSelected());
                break;
            case R.id.cart_btn_function:
                // The tag is TAG_CLEARING from onCreateFragment until changeView(true) sets
                // TAG_DELETE.
                String tag = (String) view.getTag();
                switch (tag) {
                    case TAG_DELETE:
                        presenter.delete();
                        break;
                    case TAG_CLEARING:
                        presenter.clearing();
                        break;
                }
                break;
        }
    }

    @Override
    public void changeGoods(List<CartListBean.ListBean> list, List<DetailRecommendsBean.ListBean> recommendsList) {
        // The empty layout replaces the content only when both the cart list and the
        // recommendation list are empty; recommendations alone keep the content visible.
        nullView(ListUtils.isEmpty(list) && ListUtils.isEmpty(recommendsList));
        cartAdt.setGoods(list, recommendsList);
    }

    @Override
    public void changeCartGoods(List<CartListBean.ListBean> list) {
        cartAdt.setCartGoods(list);
    }

    @Override
    public void changeView(boolean isEidt) {
        cartAdt.setEdit(isEidt);
        Resources resources = getResources();
        // 编辑/编辑完成；计算框；提示文本；删除/结算
        cartTvEdit.setSelected(isEidt);
        cartTvEdit.setText(isEidt ? resources.getString(R.string.accomplish) : resources.getString(R.string.edit));
        cartLinlayBilling.setVisibility(isEidt ? View.GONE : View.VISIBLE);
        // The hint's selected flag, set by showHint, means a hint text exists. Editing always
        // hides it; leaving edit mode shows it again only if the flag is true, e.g.
        // showHint("10"), then changeView(true), then changeView(false) brings the hint back.
        cartTvHint.setVisibility(isEidt || !cartTvHint.isSelected() ? View.GONE : View.VISIBLE);
        cartBtnFunction.setText(isEidt ? resources.getString(R.string.delete) : resources.getString(R.string.clearing));
        // Keeps the tag in step with the label, so onViewClicked runs delete in edit mode and
        // clearing otherwise.
        cartBtnFunction.setTag(isEidt ? TAG_DELETE : TAG_CLEARING);
    }

    @Override
    public void showHint(String hint) {
        // An empty hint clears the selected flag, so a later changeView(false) keeps the hint
        // hidden.
        if (!StringUtils.isEmpty(hint)) {
            Resources resources = getResources();
            // Text is R.string.fill, then the hint, then R.string.free_shipping, joined with no
            // separators.
            cartTvHint.setText(resources.getString(R.string.fill) + hint + resources.getString(R.string.free_shipping));
            cartTvHint.setSelected(true);
            cartTvHint.setVisibility(View.VISIBLE);
        } else {
            cartTvHint.setSelected(false);
            cartTvHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFreightFee(String freightFee) {
        // Prefixes the currency string; the fee text is shown as given, with no formatting.
        cartTvFreight.setText(getResources().getString(R.string.currency) + freightFee);
    }

    @Override
    public void clearPriceTotal() {
        // Resets both amounts to "0", each shown with the currency prefix.
        showPriceTotal("0");
        showFreightFee("0");
    }

    @Override
    public void showPriceTotal(String priceTotal) {
        cartTvTotal.setText(getResources().getString(R.string.currency) + priceTotal);
    }

    /**
     * After each call, exactly one of the empty layout and the content layout is visible.
     */
    public void nullView(boolean show) {
        if (show) {
            cartLinlayNull.setVisibility(View.VISIBLE);
            cartLinlayContent.setVisibility(View.GONE);
        } else {
            cartLinlayNull.setVisibility(View.GONE);
            cartLinlayContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startAty(Class clz, Bundle bundle) {
        startActivity(clz, bundle);
    }

    @Override
    public void refreshCartNumber() {
        // Requires the host activity to be MainAty; any other host makes this cast throw
        // ClassCastException.
        MainAty mainAty = (MainAty) getActivity();
        mainAty.getTotalQuantity();
    }

    @Override
    public void showSpecifications(String goodId) {
        // The popup gets the good's id under the key good_id and is anchored to the function
        // button.
        Map<String, String> data = new HashMap<>();
        data.put("good_id", goodId);
        specification.setData(data);
        specification.show(cartBtnFunction);
    }

    @Override
    public void showEdit(boolean show) {
        cartTvEdit.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void changeEditStatus(boolean edit) {
        // Only the label changes here; unlike changeView, it leaves the edit view's selected
        // state, the button tag and the adapter untouched, and onViewClicked reads that selected
        // state on the next tap.
        cartTvEdit.setText(edit ? getResources().getString(R.string.accomplish) : getResources().getString(R.string.edit));
    }

    @Override
    public void changeCheckAll(boolean isCheck) {
        // Writes only when the state differs, so repeated refreshes from the adapter observer
        // don't reapply the same selection.
        if (cartTvCheckAll.isSelected() != isCheck) {
            cartTvCheckAll.setSelected(isCheck);
        }
    }

    @Override
    public void onSpecification(String goodsId, String goodAttrIds, String goodAttrNames, String inventoryLogic) {
    }

    @Override
    public void onCartGoodItem(int position) {
        // Adapter row callbacks pass the adapter position to the presenter unchanged.
        presenter.cartGoodDetails(position);
    }

    @Override
    public void onAddOrSubtract(int position, int quantity) {
        presenter.addOrSubtractGoods(position, quantity);
    }

    @Override
    public void onSelect(int position, boolean isSelect) {
        presenter.setSelect(position, isSelect);
    }

    @Override
    public void onDelete(int position) {
        presenter.removeSoldOutGood(position);
    }

    @Override
    public void onAddCart(int position) {
        presenter.addCart(position);
    }

    @Override
    public void onRecommendGoodItem(int position) {
        presenter.recommendGoodDetails(position);
    }

    @Override
    public void onAddSucceed() {
        // After the popup reports a successful add, the cart list is reloaded and the host
        // activity's total quantity is requested again.
        presenter.refreshCart();
        refreshCartNumber();
    }
}
