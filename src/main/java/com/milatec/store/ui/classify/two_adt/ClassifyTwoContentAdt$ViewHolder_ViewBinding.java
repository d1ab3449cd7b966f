/*
 * Connects the image and name views of a ClassifyTwoContentAdt row holder to the matching views
 * inside an inflated row, and clears those links again on unbind. ButterKnife.bind in the holder's
 * constructor reaches this constructor, which looks up each view by id in the source view. The
 * unbind method may be called only once.
 */
package com.milatec.store.ui.classify.two_adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class ClassifyTwoContentAdt$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyTwoContentAdt.ViewHolder target;

  @UiThread
  public ClassifyTwoContentAdt$ViewHolder_ViewBinding(ClassifyTwoContentAdt.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. A layout change that drops or retypes these views therefore fails when the
    // holder is built, not later when a row is bound.
    target.classifyContentIvSample = Utils.findRequiredViewAsType(source, R.id.classify_content_iv_sample, "field 'classifyContentIvSample'", ImageView.class);
    target.classifyContentTvName = Utils.findRequiredViewAsType(source, R.id.classify_content_tv_name, "field 'classifyContentTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyTwoContentAdt.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyContentIvSample = null;
    target.classifyContentTvName = null;
  }
}
