/*
 * Connects a SpecificationAdt.ViewHolder to its row views. The constructor looks up the title text
 * view and the tag flow layout by id in the source view and stores them in the holder. unbind
 * clears both fields so the holder no longer refers to the views.
 */
package com.milatec.store.ui.goods_specification.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.flowlayout.TagFlowLayout;

import com.milatec.store.R;

public class SpecificationAdt$ViewHolder_ViewBinding implements Unbinder {
  private SpecificationAdt.ViewHolder target;

  @UiThread
  public SpecificationAdt$ViewHolder_ViewBinding(SpecificationAdt.ViewHolder target, View source) {
    this.target = target;

    target.specificationTvSpec = Utils.findRequiredViewAsType(source, R.id.specification_tv_spec, "field 'specificationTvSpec'", TextView.class);
    target.specificationTflaySpecValues = Utils.findRequiredViewAsType(source, R.id.specification_tflay_spec_values, "field 'specificationTflaySpecValues'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationAdt.ViewHolder target = this.target;
    // A second unbind finds no target left and throws, rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specificationTvSpec = null;
    target.specificationTflaySpecValues = null;
  }
}
