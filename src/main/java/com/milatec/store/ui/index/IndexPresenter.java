/*
 * Declares what the index view can ask of its presenter: first load, refreshes, and click routing
 * by type code or by section and position.
 */
package com.milatec.store.ui.index;

import com.milatec.frame.ui.BasePresenter;

public abstract class IndexPresenter<T> extends BasePresenter<T> {


    abstract void Click(int type);

    abstract void loadData();

    abstract void refreshData();

    abstract void refreshSeckill();

    abstract void itemClick(int position, int type);

    abstract void sectionsClick(int sectionIndex, int position);

}
