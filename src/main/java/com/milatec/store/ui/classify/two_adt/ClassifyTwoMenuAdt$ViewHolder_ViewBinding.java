/*
 * Connects the name text and the underline view of a ClassifyTwoMenuAdt row holder to views found
 * by id in the inflated row, and clears them on unbind. The holder attaches its click listener
 * right after this runs, so the name view must be present.
 */
package com.milatec.store.ui.classify.two_adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class ClassifyTwoMenuAdt$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyTwoMenuAdt.ViewHolder target;

  @UiThread
  public ClassifyTwoMenuAdt$ViewHolder_ViewBinding(ClassifyTwoMenuAdt.ViewHolder target,
      View source) {
    this.target = target;

    target.classifyTvName = Utils.findRequiredViewAsType(source, R.id.classify_tv_name, "field 'classifyTvName'", TextView.class);
    // findRequiredView is used without a type check because the holder field is a plain View, so
    // any view class at that id is accepted.
    target.classifyTvLine = Utils.findRequiredView(source, R.id.classify_tv_line, "field 'classifyTvLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyTwoMenuAdt.ViewHolder target = this.target;
    // The bindings can be released only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyTvName = null;
    target.classifyTvLine = null;
  }
}
