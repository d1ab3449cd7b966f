/*
 * Abstract contract shared by both category fragments: first and silent loads, parent selection,
 * click dispatch and opening a child category.
 */
package com.milatec.store.ui.classify;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class ClassifyPresenter<T> extends BasePresenter<T> {
    abstract void loadClassify();

    abstract void refreshClassify();

    abstract void clickParentMenu(int position);

    abstract void click(View view);

    abstract void clickChildMenu(String title, String mGoodsCateId);
}
