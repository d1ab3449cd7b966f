/*
 * Links the activity's list and empty-view fields to the views found in its layout and clears them
 * again. It binds either from the window's decor view or from a given root view. unbind can run
 * only once.
 */
package com.milatec.store.ui.mine.my_evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class MyEvaluateAty_ViewBinding implements Unbinder {
  private MyEvaluateAty target;

  @UiThread
  public MyEvaluateAty_ViewBinding(MyEvaluateAty target) {
    // Looks the views up from the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluateAty_ViewBinding(MyEvaluateAty target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type.
    target.myEvaluateStlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_evaluate_stlrview_content, "field 'myEvaluateStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.myEvaluateLinlayNull = Utils.findRequiredViewAsType(source, R.id.my_evaluate_linlay_null, "field 'myEvaluateLinlayNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluateAty target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myEvaluateStlrviewContent = null;
    target.myEvaluateLinlayNull = null;
  }
}
