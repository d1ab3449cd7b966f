/*
 * Binds the activity's two list fields to views found by id, and clears them on unbind. The
 * one-argument constructor uses the window's decor view as the root, so lookups search the whole
 * window. unbind is allowed once per binding.
 */
package com.milatec.store.ui.spell_group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class SpellGroupAty_ViewBinding implements Unbinder {
  private SpellGroupAty target;

  @UiThread
  public SpellGroupAty_ViewBinding(SpellGroupAty target) {
    // Delegates to the two-argument constructor with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellGroupAty_ViewBinding(SpellGroupAty target, View source) {
    this.target = target;

    target.spellGroupStlrviewClassify = Utils.findRequiredViewAsType(source, R.id.spell_group_stlrview_classify, "field 'spellGroupStlrviewClassify'", RecyclerView.class);
    target.spellGroupStlrviewContent = Utils.findRequiredViewAsType(source, R.id.spell_group_stlrview_content, "field 'spellGroupStlrviewContent'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellGroupAty target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spellGroupStlrviewClassify = null;
    target.spellGroupStlrviewContent = null;
  }
}
