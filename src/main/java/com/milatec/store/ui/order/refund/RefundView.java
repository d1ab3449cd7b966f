/*
 * Callbacks that RefundPresenterImpl uses to show the merged list, end the loading spinners, open
 * other screens, and ask the user to confirm a cancel.
 */
package com.milatec.store.ui.order.refund;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.order_info.CsListBean;

import java.util.List;

/**
 * 售后管理
 */
public interface RefundView extends BaseView {
    /**
     * 显示列表
     * @param refunds
     */
    void changeRefunds(List<CsListBean.ListBean> refunds);

    /**
     * 加载或刷新完成
     */
    void refreshOrLoadFinish();

    void startAty(Class aty, Bundle bundle);

    void startAtyForReq(Class aty, Bundle bundle, int Code);

    void showHint();
}
