/*
 * Callbacks the presenter uses to update the comments screen, on top of the base view methods such
 * as progress and toast.
 */
package com.milatec.store.ui.mine.my_evaluate;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.center.MyCommentsBean;

import java.util.List;

public interface MyEvaluateView extends BaseView {
    void changeEvaluate(List<MyCommentsBean.ListBean> comments);

	void nullView();

    void showHint();

    void refreshOrLoadFinish();

}
