/*
 * Looks up the four image views of a SectionsAdt.OneViewHolder in its item view and stores them in
 * the holder's fields. Later, unbind() clears those fields and the binding's own reference to the
 * holder.
 */
package com.milatec.store.ui.index.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class SectionsAdt$OneViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind(), so it also records whether unbind() has
   * already run.
   */
  private SectionsAdt.OneViewHolder target;

  @UiThread
  public SectionsAdt$OneViewHolder_ViewBinding(SectionsAdt.OneViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to ImageView, and the quoted
    // field text names the field in the error raised when the view is missing or of another type.
    target.groupBuying0IvImage0 = Utils.findRequiredViewAsType(source, R.id.group_buying0_iv_image0, "field 'groupBuying0IvImage0'", ImageView.class);
    target.groupBuying0IvImage1 = Utils.findRequiredViewAsType(source, R.id.group_buying0_iv_image1, "field 'groupBuying0IvImage1'", ImageView.class);
    target.groupBuying0IvImage2 = Utils.findRequiredViewAsType(source, R.id.group_buying0_iv_image2, "field 'groupBuying0IvImage2'", ImageView.class);
    target.groupBuying0IvImage3 = Utils.findRequiredViewAsType(source, R.id.group_buying0_iv_image3, "field 'groupBuying0IvImage3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionsAdt.OneViewHolder target = this.target;
    // Only one unbind() is allowed, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping the inflated image views reachable.
    target.groupBuying0IvImage0 = null;
    target.groupBuying0IvImage1 = null;
    target.groupBuying0IvImage2 = null;
    target.groupBuying0IvImage3 = null;
  }
}
