/*
 * Declares the three actions the activity asks of its presenter: load the goods, open a tapped
 * item, and replace the order goods id.
 */
package com.milatec.store.ui.mine.my_evaluate.evaluate_succeed;

import com.milatec.frame.ui.BasePresenter;

public abstract class EvaluateSucceedPresenter<T> extends BasePresenter<T> {
    /**
     * The methods are package-private, so only code in this package can call or override them.
     */
    abstract void acquireCanEvaluateGoods();
    abstract void clickGood(int goodPosition);
    abstract void changeOrderGoodId(String orderGoodId);
}
