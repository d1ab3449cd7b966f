/*
 * Binds the single name TextView of a ClassifyOneMenuAdt.ViewHolder by id and type and clears it
 * on unbind. A missing or mistyped view makes the constructor throw, and calling unbind twice
 * throws IllegalStateException.
 */
package com.milatec.store.ui.classify.one_adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class ClassifyOneMenuAdt$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyOneMenuAdt.ViewHolder target;

  @UiThread
  public ClassifyOneMenuAdt$ViewHolder_ViewBinding(ClassifyOneMenuAdt.ViewHolder target,
      View source) {
    // Nulling this in unbind marks the binding as cleared.
    this.target = target;

    target.classifyTvName = Utils.findRequiredViewAsType(source, R.id.classify_tv_name, "field 'classifyTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyOneMenuAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyTvName = null;
  }
}
