/*
 * Looks up the activity's list view by id and stores it in the target's field, then clears that
 * field on unbind.
 */
package com.milatec.store.ui.mine.my_evaluate.evaluate_succeed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class EvaluateSucceedAty_ViewBinding implements Unbinder {
  private EvaluateSucceedAty target;

  @UiThread
  public EvaluateSucceedAty_ViewBinding(EvaluateSucceedAty target) {
    // With no explicit root, the window's decor view is searched, so the whole activity layout is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateSucceedAty_ViewBinding(EvaluateSucceedAty target, View source) {
    this.target = target;

    // Throws if the id is missing or has a different type; the quoted field name is used in that
    // error message.
    target.evaluateSucceedStlrviewContent = Utils.findRequiredViewAsType(source, R.id.evaluate_succeed_stlrview_content, "field 'evaluateSucceedStlrviewContent'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateSucceedAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw instead of clearing fields twice.
    this.target = null;

    target.evaluateSucceedStlrviewContent = null;
  }
}
