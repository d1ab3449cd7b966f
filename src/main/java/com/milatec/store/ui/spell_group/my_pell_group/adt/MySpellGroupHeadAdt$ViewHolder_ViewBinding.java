/*
 * Looks up the single circular avatar view of one avatar cell, stores it on
 * MySpellGroupHeadAdt.ViewHolder, and releases it again on unbind.
 */
package com.milatec.store.ui.spell_group.my_pell_group.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.store.R;

public class MySpellGroupHeadAdt$ViewHolder_ViewBinding implements Unbinder {
  private MySpellGroupHeadAdt.ViewHolder target;

  @UiThread
  public MySpellGroupHeadAdt$ViewHolder_ViewBinding(MySpellGroupHeadAdt.ViewHolder target,
      View source) {
    this.target = target;

    target.mySpellGroupCimvHead = Utils.findRequiredViewAsType(source, R.id.my_spell_group_cimv_head, "field 'mySpellGroupCimvHead'", CircularImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySpellGroupHeadAdt.ViewHolder target = this.target;
    // Nulling the target before clearing makes a second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySpellGroupCimvHead = null;
  }
}
