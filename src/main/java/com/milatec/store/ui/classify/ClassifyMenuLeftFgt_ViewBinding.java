/*
 * Wires ClassifyMenuLeftFgt to its layout. The two list fields are looked up by id with a type
 * check, and the search icon gets a debounced click listener that calls onViewClicked. unbind
 * undoes this once, clearing the fields and the listener so the destroyed view hierarchy is no
 * longer referenced; a second call throws.
 */
package com.milatec.store.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class ClassifyMenuLeftFgt_ViewBinding implements Unbinder {
  private ClassifyMenuLeftFgt target;

  /**
   * Holds the search icon so that unbind can remove its listener.
   */
  private View view2131230888;

  @UiThread
  public ClassifyMenuLeftFgt_ViewBinding(final ClassifyMenuLeftFgt target, View source) {
    this.target = target;

    View view;
    target.classifyRviewNames = Utils.findRequiredViewAsType(source, R.id.classify_rview_names, "field 'classifyRviewNames'", RecyclerView.class);
    target.classifyStlrviewContent = Utils.findRequiredViewAsType(source, R.id.classify_stlrview_content, "field 'classifyStlrviewContent'", SwipeToLoadRecyclerView.class);
    // The lookup fails if the layout lacks the search icon, because the view is required.
    view = Utils.findRequiredView(source, R.id.classify_iv_search, "method 'onViewClicked'");
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyMenuLeftFgt target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyRviewNames = null;
    target.classifyStlrviewContent = null;

    // The listener is removed before the reference is dropped, so the icon no longer calls back
    // into the fragment.
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
  }
}
