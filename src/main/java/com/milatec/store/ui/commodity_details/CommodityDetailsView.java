/*
 * Screen operations the presenter drives: showing the detail, description, comments and cart
 * count, updating the favourite display and the specification button, opening the specification
 * dialog with goods and selection parameters, starting activities with a Bundle, and closing the
 * screen.
 */
package com.milatec.store.ui.commodity_details;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.cart.GetTotalQuantityBean;
import com.milatec.store.bean.goods.DetailCommInfoBean;
import com.milatec.store.bean.goods.DetailDescBean;
import com.milatec.store.bean.goods.GoodsDetailBean;

import java.util.List;
import java.util.Map;

public interface CommodityDetailsView extends BaseView {

    void finishAty();
    void showShare();
    void showCommodity(GoodsDetailBean data);
    void showDesc(DetailDescBean bean);
    void showCommInfo(List<DetailCommInfoBean.CommentsBean> comments);
    void changeCollectStatus();
    void showQuantity(GetTotalQuantityBean data);
    void startAty(Class cls, Bundle args);
    void showOrHideSpecification(boolean isShow);
    void showSpecification(Map<String, String> params);

}
