/*
 * Callbacks through which the presenter updates the screen and opens other activities.
 */
package com.milatec.store.ui.allot.fgt.my_allot;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.distribution.DistributeRulesBean;

import java.util.List;

public interface MyAllotView extends BaseView {
    void showBrokerage(GetInfoBean getInfoBean);

    void showRules(List<DistributeRulesBean.ListBean> list);

    void startAty(Class cls, Bundle extras);
}
