/*
 * Declares what the details activity needs from its presenter: a first load, a silent reload and
 * button click handling.
 */
package com.milatec.store.ui.spell_group.details;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

/**
 * Description : 拼团详情
 */

public abstract class SpellGroupDetailsPresenter<T> extends BasePresenter<T> {

    abstract void acquireGroupDetail();

    abstract void refreshDetail();

    abstract void clickBtn(View v);
}
