/*
 * Callbacks the presenter uses to update the points screen: stop the list indicators, show records
 * or the empty state, and show the balance.
 */
package com.milatec.store.ui.integral;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.finance.PointsRecordsBean;

import java.util.List;

public interface MyIntegralView extends BaseView {
    void refreshOrLoadFinish();

    void changeIntegral(List<PointsRecordsBean.ListBean> list);

    void showIntegral(String integral);

    void nullView();
}
