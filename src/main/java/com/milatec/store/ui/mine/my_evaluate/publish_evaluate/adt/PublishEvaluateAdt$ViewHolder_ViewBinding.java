/*
 * Binds the two image views of a PublishEvaluateAdt.ViewHolder from its item view and clears them
 * again. The constructor looks up each view by id and stores it in the holder's fields. unbind
 * nulls those fields, and it may run only once per binding.
 */
package com.milatec.store.ui.mine.my_evaluate.publish_evaluate.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class PublishEvaluateAdt$ViewHolder_ViewBinding implements Unbinder {
  private PublishEvaluateAdt.ViewHolder target;

  @UiThread
  public PublishEvaluateAdt$ViewHolder_ViewBinding(PublishEvaluateAdt.ViewHolder target,
      View source) {
    this.target = target;

    target.publishEvaluateImContent = Utils.findRequiredViewAsType(source, R.id.publish_evaluate_im_content, "field 'publishEvaluateImContent'", ImageView.class);
    target.publishEvaluateImDelete = Utils.findRequiredViewAsType(source, R.id.publish_evaluate_im_delete, "field 'publishEvaluateImDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishEvaluateAdt.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishEvaluateImContent = null;
    target.publishEvaluateImDelete = null;
  }
}
