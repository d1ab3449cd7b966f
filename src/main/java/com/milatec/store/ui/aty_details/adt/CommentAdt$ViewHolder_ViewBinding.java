/*
 * Puts the image view of a comment-picture row into its holder, and clears that reference again on
 * unbind. Binding happens in the constructor, and unbind can run only once per binding.
 */
package com.milatec.store.ui.aty_details.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class CommentAdt$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdt.ViewHolder target;

  @UiThread
  public CommentAdt$ViewHolder_ViewBinding(CommentAdt.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception that names this field if the layout has no view with this
    // id or the view is not an ImageView.
    target.commentIvImgContent = Utils.findRequiredViewAsType(source, R.id.comment_iv_img_content, "field 'commentIvImgContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdt.ViewHolder target = this.target;
    // A second unbind reaches this line because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentIvImgContent = null;
  }
}
