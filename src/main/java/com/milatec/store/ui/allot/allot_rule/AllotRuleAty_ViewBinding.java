/*
 * Binds AllotRuleAty's WebView field to the view with the matching id and clears it on unbind. The
 * one-argument constructor searches the activity window's decor view.
 */
package com.milatec.store.ui.allot.allot_rule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class AllotRuleAty_ViewBinding implements Unbinder {
  private AllotRuleAty target;

  @UiThread
  public AllotRuleAty_ViewBinding(AllotRuleAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllotRuleAty_ViewBinding(AllotRuleAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a WebView, so a layout
    // mismatch fails when binding.
    target.allotRuleWviewContent = Utils.findRequiredViewAsType(source, R.id.allot_rule_wview_content, "field 'allotRuleWviewContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllotRuleAty target = this.target;
    // The target is nulled after the first unbind, so any later call throws IllegalStateException
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allotRuleWviewContent = null;
  }
}
