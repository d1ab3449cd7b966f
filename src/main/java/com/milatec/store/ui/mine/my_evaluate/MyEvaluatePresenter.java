/*
 * Base class for the comments presenter; its methods are the actions the activity forwards from
 * refresh, load-more, item clicks and delete confirmation.
 */
package com.milatec.store.ui.mine.my_evaluate;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class MyEvaluatePresenter<T> extends BasePresenter<T> {

    abstract void initEvaluate();

	abstract void loadEvaluate();

    abstract void refreshEvaluate();

	abstract void clickItem(View v, int position, int which);

    abstract void confirmDelete();

}
