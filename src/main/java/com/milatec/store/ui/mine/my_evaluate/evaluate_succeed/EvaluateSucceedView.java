/*
 * Operations the presenter calls on the goods screen: open another activity with extras, or show
 * the loaded goods.
 */
package com.milatec.store.ui.mine.my_evaluate.evaluate_succeed;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.order_info.CommentedJumpBean;

import java.util.List;

public interface EvaluateSucceedView extends BaseView {
    /**
     * The implementing activity starts class c with bundle as extras.
     */
    void startAty(Class c, Bundle bundle);
    /** {@link EvaluateSucceedPresenter#acquireCanEvaluateGoods()} */
    void showGoods(List<CommentedJumpBean.ListBean> goods);
}
