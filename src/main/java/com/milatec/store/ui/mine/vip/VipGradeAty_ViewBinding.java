/*
 * Binds VipGradeAty's single web view field to the view with the matching id, and clears that
 * field on unbind. The one-argument constructor searches the activity's own window, and the
 * two-argument one searches any given root.
 */
package com.milatec.store.ui.mine.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;
import com.milatec.store.view.MeasureWebView;

public class VipGradeAty_ViewBinding implements Unbinder {
  private VipGradeAty target;

  @UiThread
  public VipGradeAty_ViewBinding(VipGradeAty target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content set or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipGradeAty_ViewBinding(VipGradeAty target, View source) {
    this.target = target;

    target.vipGradeMwebviewContent = Utils.findRequiredViewAsType(source, R.id.vip_grade_mwebview_content, "field 'vipGradeMwebviewContent'", MeasureWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipGradeAty target = this.target;
    // Calling unbind twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipGradeMwebviewContent = null;
  }
}
