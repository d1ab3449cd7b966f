/*
 * Callbacks the comment presenter uses to show the comment count, the accumulated comment list, or
 * an empty or failed state.
 */
package com.milatec.store.ui.commodity_evaluate;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.goods.GoodsCommentsBean;

import java.util.List;

public interface CommodityEvaluateView extends BaseView {

    void refreshOrLoadSucceed();

    void changeCount(GoodsCommentsBean.CountBean count);

    void changeEvaluate(List<GoodsCommentsBean.ListBean> evaluates);

    void nullView();
}
