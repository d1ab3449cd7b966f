/*
 * Binds MainAty's three view fields. The constructor finds each id in the given root view, the
 * window's decor view by default, and requires each view to exist with the stated type. unbind
 * sets the fields back to null.
 */
package com.milatec.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainAty_ViewBinding implements Unbinder {
  private MainAty target;

  @UiThread
  public MainAty_ViewBinding(MainAty target) {
    // Uses the whole window as the root for the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAty_ViewBinding(MainAty target, View source) {
    this.target = target;

    target.mainTvContent = Utils.findRequiredViewAsType(source, R.id.main_tv_content, "field 'mainTvContent'", FrameLayout.class);
    target.mainLinlayBottomMenu = Utils.findRequiredViewAsType(source, R.id.main_linlay_bottom_menu, "field 'mainLinlayBottomMenu'", LinearLayout.class);
    target.mainTvCount = Utils.findRequiredViewAsType(source, R.id.main_tv_count, "field 'mainTvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAty target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTvContent = null;
    target.mainLinlayBottomMenu = null;
    target.mainTvCount = null;
  }
}
