/*
 * Connects the style screen to its views: it finds the swipe list and the confirm button in the
 * given root, stores them in the activity's fields, and routes button clicks to onViewClicked.
 * unbind reverses this, clearing the fields and removing the click listener.
 */
package com.milatec.store.ui.hot_sell.fgt.style;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class StyleAty_ViewBinding implements Unbinder {
  private StyleAty target;

  private View styleFbtnConfirmView;

  @UiThread
  public StyleAty_ViewBinding(StyleAty target) {
    // With no root given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StyleAty_ViewBinding(final StyleAty target, View source) {
    this.target = target;

    target.styleStlrviewContent = Utils.findRequiredViewAsType(source, R.id.style_stlrview_content, "field 'styleStlrviewContent'", SwipeToLoadRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.style_fbtn_confirm, "field 'styleFbtnConfirm' and method 'onViewClicked'");
    target.styleFbtnConfirm = Utils.castView(view, R.id.style_fbtn_confirm, "field 'styleFbtnConfirm'", FButton.class);
    styleFbtnConfirmView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first is handled,
    // which keeps a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StyleAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.styleStlrviewContent = null;
    target.styleFbtnConfirm = null;

    // Removing the listener stops the button from holding the anonymous listener, which refers to
    // the activity.
    styleFbtnConfirmView.setOnClickListener(null);
    styleFbtnConfirmView = null;
  }
}
