/*
 * Binds the activity's swipe-to-load list field to its view by id, and clears that field again on
 * unbind.
 */
package com.milatec.store.ui.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class SpecialCommodityAty_ViewBinding implements Unbinder {
  private SpecialCommodityAty target;

  @UiThread
  public SpecialCommodityAty_ViewBinding(SpecialCommodityAty target) {
    // With only the activity given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialCommodityAty_ViewBinding(SpecialCommodityAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a
    // SwipeToLoadRecyclerView.
    target.commodityStlrviewContent = Utils.findRequiredViewAsType(source, R.id.commodity_stlrview_content, "field 'commodityStlrviewContent'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialCommodityAty target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodityStlrviewContent = null;
  }
}
