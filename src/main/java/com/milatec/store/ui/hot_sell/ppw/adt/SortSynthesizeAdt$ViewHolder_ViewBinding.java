/*
 * Attaches the two row views of a SortSynthesizeAdt.ViewHolder and later releases them. The
 * constructor finds each view by id inside the source view and assigns it to the holder, and
 * unbind nulls both holder fields and the stored target.
 */
package com.milatec.store.ui.hot_sell.ppw.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class SortSynthesizeAdt$ViewHolder_ViewBinding implements Unbinder {
  private SortSynthesizeAdt.ViewHolder target;

  @UiThread
  public SortSynthesizeAdt$ViewHolder_ViewBinding(SortSynthesizeAdt.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name labels the error raised when the id is missing or the view is not of
    // the expected type.
    target.synthesizeTvWay = Utils.findRequiredViewAsType(source, R.id.synthesize_tv_way, "field 'synthesizeTvWay'", TextView.class);
    target.synthesizeIvChecked = Utils.findRequiredViewAsType(source, R.id.synthesize_iv_checked, "field 'synthesizeIvChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortSynthesizeAdt.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.synthesizeTvWay = null;
    target.synthesizeIvChecked = null;
  }
}
