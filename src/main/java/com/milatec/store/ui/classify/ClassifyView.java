/*
 * Callbacks the presenter drives: first the full parent list, then the selected parent, whose
 * children and banner are shown.
 */
package com.milatec.store.ui.classify;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.goods.GoodsCategoryListBean;

import java.util.List;

public interface ClassifyView extends BaseView {
    void loadParentMenu(List<GoodsCategoryListBean.ListBean> beans);
    void changeChildMenu(GoodsCategoryListBean.ListBean bean);
}
