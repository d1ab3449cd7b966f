/*
 * Drives the shopping cart screen. It loads the cart and recommended goods through the interactor,
 * keeps the full cart list and its on-sale subset, and tells the CartView what to show. Both lists
 * hold the same CartListBean objects, so selecting items or changing quantities in one list shows
 * in the other. Edit mode shows only on-sale items without recommendations, and leaving edit mode
 * sends all edited quantities in one update request. The selection counter and updCart are shared
 * state that list loads and mode switches reset, and later callbacks rely on that.
 */
package com.milatec.store.ui.cart;

import android.os.Bundle;
import android.text.TextUtils;

import cn.zero.android.common.util.GSONUtils;
import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.google.gson.reflect.TypeToken;
import com.milatec.frame.config.LoginStatus;
import com.milatec.store.R;
import com.milatec.store.bean.cart.CartListBean;
import com.milatec.store.bean.cart.GetTotalAmountsBean;
import com.milatec.store.bean.cart.UpdCartBean;
import com.milatec.store.bean.goods.DetailRecommendsBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;
import com.milatec.store.ui.order.ConfirmOrderAty;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class CartPresenterImpl extends CartPresenter<CartView> implements CartInteractor.OnRequestFinishedListener {

    /*
     *编辑/完成状态
     * */
    private boolean isEdit;
    /*
     *获取推荐商品用的分类id
     * */
    private String goodsCateId = "";
    /*
     *显示数据
     * */
    private List<CartListBean.ListBean> cartList,//显示全部数据
            notSoldOutCartList = new ArrayList<CartListBean.ListBean>();//显示未售罄的
    /*
     *推荐商品
     * */
    private List<DetailRecommendsBean.ListBean> recommendGoods;

    /*
     *加入购物车的当前商品id
     * */
    private String addCartGoodId;

    /*
     *更新购物车数据
     * */
    private List<UpdCartBean> updCart = new ArrayList<>();
    /*
     *用于告知是否进行了刷新操作，无此操作不刷新列表数据
     * */
    private boolean isRefesh = false;

    /*
     *已被选中的商品数量
     * */
    private int selectedCartGoodsItemCount = 0;

    /*
     *包邮规则、运费
     * */
    private String mFreight2freeRule, mFreightFee;

    private CartInteractor interactor;
    private String mId;//用户id

    public CartPresenterImpl() {
        interactor = new CartInteractorImpl();
        // The user id is read when the presenter is built and again before each cart load.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    void initCart() {
        view.showProgress();
        // isRefesh goes false so refreshCart does nothing until this load's onCartListSucceed sets
        // it back to true.
        isRefesh = false;
        mId = DataSet.getInstance().getUser().getM_id();
        // Cart list and recommendations are requested separately and may return in either order;
        // onRecommendsSucceed redraws with whatever cartList holds at that moment.
        interactor.cartList(mId, this);
        interactor.detailRecommends(goodsCateId, this);
    }

    @Override
    void clearing() {
        // getCartIds reads only on-sale items, so checkout needs at least one checked on-sale
        // item; with none checked a toast is shown and nothing else happens.
        String cartIds = getCartIds();
        if (StringUtils.isEmpty(cartIds)) {
            view.showToast(x.app().getString(R.string.hint_select_goods));
            return;
        }
        Bundle bundle = new Bundle();
        // ConfirmOrderAty receives the origin marker plus the comma-separated cart ids.
        bundle.putString("whence", "cart");
        bundle.putString("cart_ids", cartIds);
        view.startAty(ConfirmOrderAty.class, bundle);
    }

    @Override
    void delete() {
        String cartIds = getCartIds();
        if (StringUtils.isEmpty(cartIds)) {
            view.showToast(x.app().getString(R.string.hint_select_goods));
            return;
        }
        view.showProgress();
        // The result comes back in onDeleteSucceed, which reloads the cart, or in onError.
        interactor.delFromCart(mId, cartIds, this);
    }

    /*
     *返回选中商品的ids
     * */
    private String getCartIds() {
        // Joins the cart_id of each checked on-sale item with commas and no trailing comma:
        // checked ids 12 and 15 give "12,15"; nothing checked gives an empty string, which callers
        // treat as no selection.
        int size = ListUtils.getSize(notSoldOutCartList);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            CartListBean.ListBean bean = notSoldOutCartList.get(i);
            if (bean.isChecked()) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(bean.getCart_id());
            }
        }
        return builder.toString();
    }

    /*
     *全选/取消全选
     * */
    @Override
    void allChoice(boolean isCheck) {
        int size = ListUtils.getSize(notSoldOutCartList);
        // i is the number left unselected: with 3 on-sale items, checking all gives i = 0 and a
        // count of 3, and unchecking gives i = 3 and a count of 0. The counter must match the
        // flags for refreshAllCheckStatus to work.
        int i = isCheck ? 0 : 1 * size;
        selectedCartGoodsItemCount = size - i;
        for (int k = 0; k < size; k++) {
            CartListBean.ListBean bean = notSoldOutCartList.get(k);
            bean.setChecked(isCheck);
        }
        //推荐商品不作改变
        if (isEdit) {
            // Edit mode lists only on-sale items; normal mode lists the full cart, where the flags
            // just set also appear because the beans are shared.
            view.changeGoods(notSoldOutCartList, null);
        } else {
            view.changeGoods(cartList, recommendGoods);
        }
    }

    @Override
    void editOrSucceed(boolean isEdit) {
        this.isEdit = isEdit;
        //重置
        selectedCartGoodsItemCount = 0;
        // Switching modes clears every selection and the price total, so the counter and the flags
        // both start at zero in the new mode.
        view.changeView(isEdit);
        view.clearPriceTotal();
        int size = ListUtils.getSize(notSoldOutCartList);
        // updCart is rebuilt in the same order as notSoldOutCartList; onUpDateSucceed copies
        // quantities back by index and depends on that order.
        updCart.clear();
        for (int i = 0; i < size; i++) {
            CartListBean.ListBean bean = notSoldOutCartList.get(i);
            //重置选中状态
            bean.setChecked(false);
            // Captures edit_quantity, the value addOrSubtractGoods changes only locally.
            updCart.add(new UpdCartBean(bean.getGoods_id(), bean.getProduct_id(), bean.getEdit_quantity()));
        }
        //推荐商品不做改变，此时状态：编辑切换至完成
        if (isEdit) {
            view.changeGoods(notSoldOutCartList, null);
        } else {
            view.changeGoods(cartList, recommendGoods);
            // Only the switch out of edit mode sends quantities, as one JSON array; entering edit
            // mode sends nothing.
            if (ListUtils.isEmpty(updCart)) return;
            String carts = GSONUtils.toJson(updCart, new TypeToken<List<UpdCartBean>>() {
            }.getType());
            interactor.updCart(mId, carts, this);
        }
    }

    @Override
    void cartGoodDetails(int position) {
        // position indexes cartList, the full list shown outside edit mode.
        CartListBean.ListBean bean = cartList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", bean.getGoods_id());
        view.startAty(CommodityDetailsAty.class, bundle);
    }

    @Override
    void recommendGoodDetails(int position) {
        DetailRecommendsBean.ListBean bean = recommendGoods.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", bean.getGoods_id());
        view.startAty(CommodityDetailsAty.class, bundle);
    }

    @Override
    void addOrSubtractGoods(int position, int operation) {
        CartListBean.ListBean bean = notSoldOutCartList.get(position);
        String edit_quantity = bean.getEdit_quantity();
        // An empty edit quantity leaves the item unchanged; a non-numeric one makes parseInt
        // throw.
        if (StringUtils.isEmpty(edit_quantity)) return;

        int countNumber = Integer.parseInt(edit_quantity);
        // Operation 0 adds one. Operation 1 subtracts one but never goes below 1, so at 1 the
        // count stays 1 and a toast is shown. Any other value leaves the count as it is. The
        // result stays on the bean until editOrSucceed sends it.
        switch (operation) {
            case 0:
                countNumber++;
                break;
            case 1:
                if (1 < countNumber) {
                    countNumber--;
                } else {
                    view.showToast(x.app().getString(R.string.min_number));
                }
                break;

        }
        bean.setEdit_quantity(countNumber + "");
        view.changeCartGoods(notSoldOutCartList);
    }

    @Override
    void setSelect(int position, boolean isSelect) {
        // The counter moves by one per call whatever the item's previous flag, so it stays
        // accurate only if each call reports a real change.
        selectedCartGoodsItemCount += isSelect ? 1 : -1;
        // Outside edit mode position indexes cartList, in edit mode notSoldOutCartList, matching
        // what changeGoods last displayed.
        if (!isEdit) {
            cartList.get(position).setChecked(isSelect);
            view.changeCartGoods(cartList);
        } else {
            notSoldOutCartList.get(position).setChecked(isSelect);
            view.changeCartGoods(notSoldOutCartList);
        }
    }

    @Override
    void addCart(int position) {
        DetailRecommendsBean.ListBean bean = recommendGoods.get(position);
        // The id is kept so onFindGoodsAttr knows which product to show or add when the attribute
        // lookup returns.
        addCartGoodId = bean.getGoods_id();
        interactor.findGoodsAttr(addCartGoodId, this);
    }

    @Override
    void removeSoldOutGood(int position) {
        CartListBean.ListBean bean = cartList.get(position);
        view.showProgress();
        // Deletes one sold-out item by its own cart id, independent of any selection.
        interactor.delFromCart(mId, bean.getCart_id(), this);
    }

    @Override
    public void onCartListSucceed(CartListBean bean) {
        view.removeProgress();
        // Marks that a first load has finished, which enables refreshCart.
        if (!isRefesh) {
            isRefesh = true;
        }
        // A fresh list starts with nothing checked, so the counter restarts at zero;
        // getNotSoldOutGoods also rebuilds the on-sale subset and empties updCart.
        selectedCartGoodsItemCount = 0;
        cartList = bean.getList();
        getNotSoldOutGoods(cartList);
        //编辑状态
        if (isEdit) {
            //有未售罄商品
            if (!ListUtils.isEmpty(notSoldOutCartList)) {
                view.changeGoods(notSoldOutCartList, null);
            } else {
                // With no on-sale items left, edit mode has nothing to edit, so the screen drops
                // to normal mode and requests recommendations; their callback then draws the full
                // list.
                isEdit = false;
                view.changeEditStatus(isEdit);
                view.changeView(isEdit);
                //获取推荐商品
                interactor.detailRecommends(goodsCateId, this);
            }
        } else {
            view.changeGoods(cartList, recommendGoods);
            mFreight2freeRule = bean.getFreight2free_rule();
            mFreightFee = bean.getFreight_fee();
            view.showHint(mFreight2freeRule);
            // Freight shows as 0 until a selection triggers getTotalAmounts.
            view.showFreightFee("0");
        }
    }

    @Override
    void refreshCart() {
        // Reloads only after a first load has succeeded and while logged in, reading the user id
        // again each time.
        if (isRefesh && LoginStatus.isLogin()) {
            mId = DataSet.getInstance().getUser().getM_id();
            interactor.cartList(mId, this);
        }
    }

    @Override
    void refreshAllCheckStatus() {
        // With nothing selected, select-all is unchecked and the total cleared without any
        // request.
        if (selectedCartGoodsItemCount == 0) {
            view.changeCheckAll(false);
            view.clearPriceTotal();
            return;
        }
        // Select-all is checked only when the count equals the number of on-sale items, for
        // example 3 of 3.
        if (selectedCartGoodsItemCount == ListUtils.getSize(notSoldOutCartList)) {
            view.changeCheckAll(true);
        } else {
            view.changeCheckAll(false);
        }
        // Totals are requested only outside edit mode, for the checked on-sale cart ids.
        if (!isEdit) {
            String cartIds = getCartIds();
            if (!StringUtils.isEmpty(cartIds)) {
                interactor.getTotalAmounts(mId, cartIds, this);
            } else {
                view.clearPriceTotal();
            }
        }
    }


    @Override
    public void onRecommendsSucceed(List<DetailRecommendsBean.ListBean> recommendGoods) {
        view.removeProgress();
        this.recommendGoods = recommendGoods;
        view.changeGoods(cartList, this.recommendGoods);
    }

    @Override
    public void onAddSucceed(String message) {
        view.showToast(message);
        view.refreshCartNumber();
        // Reloading after an add rebuilds both lists and resets the selection.
        interactor.cartList(mId, this);
    }

    @Override
    public void onGetTotalAmountsSucceed(GetTotalAmountsBean bean) {
        String priceTotal = bean.getPrice_total();
        // Freight applies only when the free-shipping threshold exceeds the total: rule "99" with
        // total "80" shows mFreightFee, with total "120" shows "0". Empty values count as "0", so
        // an empty rule charges no freight on a non-negative total. Non-numeric strings make
        // parseFloat throw.
        if (TextUtils.isEmpty(mFreight2freeRule)) mFreight2freeRule = "0";
        if (TextUtils.isEmpty(priceTotal)) priceTotal = "0";
        String freightFee = Float.parseFloat(mFreight2freeRule) > Float.parseFloat(priceTotal) ? mFreightFee : "0";
        view.showFreightFee(freightFee);
        view.showPriceTotal(priceTotal);
    }

    @Override
    public void onDeleteSucceed(String message) {
        view.showToast(message);
        view.removeProgress();
        view.refreshCartNumber();
        interactor.cartList(mId, this);
    }

    @Override
    public void onUpDateSucceed(String message) {
        // Writes the sent quantities into both quantity and edit_quantity by index; updCart needs
        // at least as many entries as notSoldOutCartList.
        int size = ListUtils.getSize(notSoldOutCartList);
        for (int k = 0; k < size; k++) {
            CartListBean.ListBean bean = notSoldOutCartList.get(k);
            UpdCartBean updated = updCart.get(k);
            bean.setQuantity(updated.getQuantity());
            bean.setEdit_quantity(updated.getQuantity());
        }
        if (isEdit) {
            view.changeCartGoods(notSoldOutCartList);
        } else {
            view.changeCartGoods(cartList);
        }
        view.refreshCartNumber();
    }

    @Override
    public void onFindGoodsAttr(int count) {
        // A count of 1 opens the specification picker for the stored goods id; any other count
        // adds one unit directly with empty spec arguments.
        if (1 == count) {
            view.showSpecifications(addCartGoodId);
        } else {
            interactor.addToCart(DataSet.getInstance().getUser().getM_id(), addCartGoodId, "1", "", "", this);
        }
    }

    @Override
    public void onError(String message) {
        view.removeProgress();
        view.showToast(message);
    }

    //获取未售罄的商品
    private void getNotSoldOutGoods(List<CartListBean.ListBean> cartList) {
        // The subset and the pending updates are cleared first, so repeated loads don't pile up
        // entries.
        notSoldOutCartList.clear();
        updCart.clear();
        int size = ListUtils.getSize(cartList);
        CartListBean.ListBean bean;
        for (int i = 0; i < size; i++) {
            bean = cartList.get(i);
            // An item counts as on sale only when both is_on_sale and status are "1"; its
            // edit_quantity is reset to the server quantity, so unsent edits are dropped.
            if ("1".equals(bean.getIs_on_sale()) && "1".equals(bean.getStatus())) {
                bean.setEdit_quantity(bean.getQuantity());
                notSoldOutCartList.add(bean);
            }
        }
        //根据未售罄商品的数量设置完成、编辑按钮的显示
        view.showEdit(!ListUtils.isEmpty(notSoldOutCartList));
    }
}
