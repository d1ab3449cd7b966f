/*
 * Connects the group-name text and the nested MeasureRecyclerView of a ClassifyTwoContentGroupAdt
 * row holder to views found by id in the inflated row, and clears them on unbind. The holder's
 * constructor depends on this wiring: configRecycler runs right after ButterKnife.bind and uses
 * the nested list at once.
 */
package com.milatec.store.ui.classify.two_adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;
import com.milatec.store.view.MeasureRecyclerView;

public class ClassifyTwoContentGroupAdt$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyTwoContentGroupAdt.ViewHolder target;

  @UiThread
  public ClassifyTwoContentGroupAdt$ViewHolder_ViewBinding(
      ClassifyTwoContentGroupAdt.ViewHolder target, View source) {
    this.target = target;

    target.classifyContentTvGroupName = Utils.findRequiredViewAsType(source, R.id.classify_content_tv_group_name, "field 'classifyContentTvGroupName'", TextView.class);
    // The nested list must exist at this id and be a MeasureRecyclerView, or the cast lookup
    // throws before configRecycler can set its layout manager.
    target.classifyContentMrviewGroupContent = Utils.findRequiredViewAsType(source, R.id.classify_content_mrview_group_content, "field 'classifyContentMrviewGroupContent'", MeasureRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyTwoContentGroupAdt.ViewHolder target = this.target;
    // The bindings can be released only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyContentTvGroupName = null;
    target.classifyContentMrviewGroupContent = null;
  }
}
