/*
 * Screen callbacks for the cart presenter: it passes lists to display, switches edit-mode controls
 * and select-all, shows price, freight and hint strings, and opens other screens with a Bundle.
 */
package com.milatec.store.ui.cart;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.cart.CartListBean;
import com.milatec.store.bean.goods.DetailRecommendsBean;

import java.util.List;

/**
 * The presenter calls changeGoods with null recommendations in edit mode, and calls
 * changeCartGoods when only check flags or quantities change.
 */
public interface CartView extends BaseView{

    /*
     * 显示购物车商品及推荐商品
     * */
    void changeGoods(List<CartListBean.ListBean> list, List<DetailRecommendsBean.ListBean> recommends);

    /*
     * 变更选中/未选中状态
     * */

    void changeCartGoods(List<CartListBean.ListBean> list);


    /*
     * 显示/隐藏编辑按钮
     * */
    void showEdit(boolean isShow);

    /*
     * 跳转
     * */
    void startAty(Class aCls, Bundle bundle);

    /*
     * 改变编辑/完成、结算/删除按钮
     * */
    void changeView(boolean isEdit);

    /*
     * 更新全选状态
     * */
    void changeCheckAll(boolean isCheck);

    /*
     *清空选中商品的总额
     * */
    void clearPriceTotal();


    /*
     *刷新购物车数量
     * */
    void refreshCartNumber();

    /*
     *显示购物车提示
     * */
    void showHint(String freight2freeRule);

    /*
     *显示商品总额
     * */
    void showPriceTotal(String priceTotal);

    /*
    * 显示邮费
    * */
    void showFreightFee(String freightFee);

    /*
    * 显示规格
    * */
    void showSpecifications(String goodsId);

    /*
    * 切换编辑/完成状态
    * */
    void changeEditStatus(boolean isEdit);

}
