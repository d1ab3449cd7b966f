/*
 * Fills the image and name view fields of a ClassifyOneContentAdt.ViewHolder from its item view,
 * and clears them again on unbind. Each lookup goes by id and type and throws if the layout lacks
 * that view; unbind works once and throws on a second call.
 */
package com.milatec.store.ui.classify.one_adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class ClassifyOneContentAdt$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyOneContentAdt.ViewHolder target;

  @UiThread
  public ClassifyOneContentAdt$ViewHolder_ViewBinding(ClassifyOneContentAdt.ViewHolder target,
      View source) {
    // Kept so unbind can null the same holder's fields; setting it to null marks the bindings as
    // cleared.
    this.target = target;

    target.classifyContentIvSample = Utils.findRequiredViewAsType(source, R.id.classify_content_iv_sample, "field 'classifyContentIvSample'", ImageView.class);
    target.classifyContentTvName = Utils.findRequiredViewAsType(source, R.id.classify_content_tv_name, "field 'classifyContentTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyOneContentAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyContentIvSample = null;
    target.classifyContentTvName = null;
  }
}
