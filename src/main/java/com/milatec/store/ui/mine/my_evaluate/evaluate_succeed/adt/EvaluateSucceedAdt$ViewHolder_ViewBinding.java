/*
 * Fills the item holder's four fields with views found by id under the item's root view and clears
 * them again on unbind. A missing view or wrong type fails at bind time instead of at first use.
 */
package com.milatec.store.ui.mine.my_evaluate.evaluate_succeed.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class EvaluateSucceedAdt$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateSucceedAdt.ViewHolder target;

  @UiThread
  public EvaluateSucceedAdt$ViewHolder_ViewBinding(EvaluateSucceedAdt.ViewHolder target,
      View source) {
    // The target is stored so that unbind can later null out these same fields.
    this.target = target;

    target.evaluateSucceedIvSample = Utils.findRequiredViewAsType(source, R.id.evaluate_succeed_iv_sample, "field 'evaluateSucceedIvSample'", ImageView.class);
    target.evaluateSucceedTvName = Utils.findRequiredViewAsType(source, R.id.evaluate_succeed_tv_name, "field 'evaluateSucceedTvName'", TextView.class);
    target.evaluateSucceedTvPrice = Utils.findRequiredViewAsType(source, R.id.evaluate_succeed_tv_price, "field 'evaluateSucceedTvPrice'", TextView.class);
    // This button view is the one the adapter tags with a position and listens to for clicks.
    target.evaluateSucceedTvTo = Utils.findRequiredViewAsType(source, R.id.evaluate_succeed_tv_to, "field 'evaluateSucceedTvTo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateSucceedAdt.ViewHolder target = this.target;
    // A cleared target means unbind already ran, so a second call fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the item views.
    target.evaluateSucceedIvSample = null;
    target.evaluateSucceedTvName = null;
    target.evaluateSucceedTvPrice = null;
    target.evaluateSucceedTvTo = null;
  }
}
