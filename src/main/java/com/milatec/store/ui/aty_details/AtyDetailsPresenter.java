/*
 * Abstract presenter for the goods detail screen. It extends BasePresenter with the click,
 * loading, refreshing and specification-change operations that a concrete presenter must supply
 * for the view.
 */
package com.milatec.store.ui.aty_details;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class AtyDetailsPresenter<T> extends BasePresenter<T> {
    abstract void clickAdverts(int position);

    abstract void clickGroupItem(View view, int id, int position);

    abstract void loadCommodity();

    abstract void refreshGroupList();

    abstract void refreshSeckillGood();

    abstract void changeSpecification(String specId, String beforeSpecIds, String beforeStock, String series);

    abstract void click(View view);
}
