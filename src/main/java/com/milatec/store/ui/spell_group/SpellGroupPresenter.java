/*
 * Declares the actions the goods screen forwards to its presenter: first load, advert tap, goods
 * tap, refresh and load more.
 */
package com.milatec.store.ui.spell_group;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class SpellGroupPresenter<T> extends BasePresenter<T> {

    abstract void initData();

    abstract void clickAdvert(View v);

    abstract void clickGoods(View view, int position, int index);

    abstract void refreshGoods();

    abstract void loadGoods();
}
