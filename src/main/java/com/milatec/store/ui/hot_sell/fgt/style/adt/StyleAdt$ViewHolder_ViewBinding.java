/*
 * Binds a style row's holder to its name TextView on creation and clears that field on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.milatec.store.ui.hot_sell.fgt.style.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class StyleAdt$ViewHolder_ViewBinding implements Unbinder {
  private StyleAdt.ViewHolder target;

  @UiThread
  public StyleAdt$ViewHolder_ViewBinding(StyleAdt.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no TextView under style_tv_name.
    target.styleTvName = Utils.findRequiredViewAsType(source, R.id.style_tv_name, "field 'styleTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StyleAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.styleTvName = null;
  }
}
