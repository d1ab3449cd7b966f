/*
 * Fills the group name text view and the nested MeasureRecyclerView of a
 * ClassifyOneContentGroupAdt.ViewHolder from its item view, and clears both on unbind. A lookup
 * throws if the id is missing or the view has another type. A second unbind throws because target
 * is already null.
 */
package com.milatec.store.ui.classify.one_adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;
import com.milatec.store.view.MeasureRecyclerView;

public class ClassifyOneContentGroupAdt$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyOneContentGroupAdt.ViewHolder target;

  @UiThread
  public ClassifyOneContentGroupAdt$ViewHolder_ViewBinding(
      ClassifyOneContentGroupAdt.ViewHolder target, View source) {
    // Held only for unbind; nulling it there marks the binding as cleared.
    this.target = target;

    target.classifyContentTvGroupName = Utils.findRequiredViewAsType(source, R.id.classify_content_tv_group_name, "field 'classifyContentTvGroupName'", TextView.class);
    target.classifyContentMrviewGroupContent = Utils.findRequiredViewAsType(source, R.id.classify_content_mrview_group_content, "field 'classifyContentMrviewGroupContent'", MeasureRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyOneContentGroupAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyContentTvGroupName = null;
    target.classifyContentMrviewGroupContent = null;
  }
}
