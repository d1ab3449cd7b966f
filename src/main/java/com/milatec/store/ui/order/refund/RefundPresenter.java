package com.milatec.store.ui.order.refund;

import com.milatec.frame.ui.BasePresenter;

/**
 * 售后管理
 */
public abstract class RefundPresenter<T> extends BasePresenter<T> {
    /**
     * 初始化列表
     */
    abstract void initRefunds();

    /**
     * 刷新列表
     */
    abstract void refreshRefunds();

    /**
     * 加载列表
     */
    abstract void loadRefunds();
    /**
     * 点击列表
     */
    abstract void clickOrder(int position, int type);
    /**
     * 确认取消
     */
    abstract void confirmCancel();
}
