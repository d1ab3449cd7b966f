/*
 * Connects GuideAty's annotated fields and click method to views in its layout, and undoes that in
 * unbind. Both fields are required views, and the button's clicks go to onViewClicked through a
 * debouncing listener. The button view is also kept here, so unbind can detach its listener.
 */
package com.milatec.store.ui.loading;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.banner.ConvenientBanner;

import com.milatec.store.R;

public class GuideAty_ViewBinding implements Unbinder {
  private GuideAty target;

  private View view2131231088;

  @UiThread
  public GuideAty_ViewBinding(GuideAty target) {
    // Uses the activity window's decor view as the root to search, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideAty_ViewBinding(final GuideAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has the wrong type.
    target.guideConbannerContent = Utils.findRequiredViewAsType(source, R.id.guide_conbanner_content, "field 'guideConbannerContent'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.guide_view_btn, "field 'guideViewBtn' and method 'onViewClicked'");
    target.guideViewBtn = view;
    view2131231088 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has already handled,
    // so a fast double tap starts MainAty only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideAty target = this.target;
    // A second unbind throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideConbannerContent = null;
    target.guideViewBtn = null;

    // Detaching the listener drops its reference to the activity.
    view2131231088.setOnClickListener(null);
    view2131231088 = null;
  }
}
