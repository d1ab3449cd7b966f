/*
 * Abstract presenter for the four actions the group list screen triggers: change tab, refresh,
 * load more and item click.
 */
package com.milatec.store.ui.spell_group.my_pell_group;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class MySpellGroupPresenter<T> extends BasePresenter<T>{

    abstract void initGroup(String status);

    abstract void refreshGroup();

    abstract void loadGroup();

    abstract void clickItem(View view, int position, int type);
}
