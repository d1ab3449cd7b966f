/*
 * Binds the review list view into CommodityEvaluateAty and clears it on unbind. The one-argument
 * constructor searches from the window's decor view. Unbind may run only once per binding.
 */
package com.milatec.store.ui.commodity_evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class CommodityEvaluateAty_ViewBinding implements Unbinder {
  private CommodityEvaluateAty target;

  @UiThread
  public CommodityEvaluateAty_ViewBinding(CommodityEvaluateAty target) {
    // Searching from the decor view requires the content layout to be set already; otherwise the
    // required view is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityEvaluateAty_ViewBinding(CommodityEvaluateAty target, View source) {
    this.target = target;

    target.commodityEvaluateStlrviewContent = Utils.findRequiredViewAsType(source, R.id.commodity_evaluate_stlrview_content, "field 'commodityEvaluateStlrviewContent'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityEvaluateAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodityEvaluateStlrviewContent = null;
  }
}
