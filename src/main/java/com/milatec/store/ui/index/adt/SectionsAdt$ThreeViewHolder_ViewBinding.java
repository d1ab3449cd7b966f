/*
 * Looks up the single image view of a SectionsAdt.ThreeViewHolder in its item view and stores it
 * in the holder's field, which unbind() clears again.
 */
package com.milatec.store.ui.index.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class SectionsAdt$ThreeViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs.
   */
  private SectionsAdt.ThreeViewHolder target;

  @UiThread
  public SectionsAdt$ThreeViewHolder_ViewBinding(SectionsAdt.ThreeViewHolder target, View source) {
    this.target = target;

    // The quoted field text appears in the error if the id is missing from source or is not an
    // ImageView.
    target.groupBuying2IvImage0 = Utils.findRequiredViewAsType(source, R.id.group_buying2_iv_image0, "field 'groupBuying2IvImage0'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionsAdt.ThreeViewHolder target = this.target;
    // A repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupBuying2IvImage0 = null;
  }
}
