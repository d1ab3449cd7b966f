/*
 * Binds a category row's holder to its views: the constructor finds the name text and the
 * right-hand image in the row and stores them in the holder's fields, and unbind clears them.
 */
package com.milatec.store.ui.hot_sell.fgt.category.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class CategoryAdt$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAdt.ViewHolder target;

  @UiThread
  public CategoryAdt$ViewHolder_ViewBinding(CategoryAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or holds another view type.
    target.categoryTvName = Utils.findRequiredViewAsType(source, R.id.category_tv_name, "field 'categoryTvName'", TextView.class);
    target.categoryIvRight = Utils.findRequiredViewAsType(source, R.id.category_iv_right, "field 'categoryIvRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdt.ViewHolder target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTvName = null;
    target.categoryIvRight = null;
  }
}
