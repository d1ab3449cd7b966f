/*
 * Binds the three views of a sign-in day row onto a SigInDayAdt.ViewHolder and clears them again;
 * the constructor looks each view up by id under the given root and stores it in the holder's
 * field, and unbind nulls those fields so the holder stops referring to the row's views.
 */
package com.milatec.store.ui.mine.sign_in.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class SigInDayAdt$ViewHolder_ViewBinding implements Unbinder {
  private SigInDayAdt.ViewHolder target;

  @UiThread
  public SigInDayAdt$ViewHolder_ViewBinding(SigInDayAdt.ViewHolder target, View source) {
    this.target = target;

    target.signInIvIntegral1 = Utils.findRequiredViewAsType(source, R.id.sign_in_iv_integral1, "field 'signInIvIntegral1'", ImageView.class);
    target.signInTvIntegral1 = Utils.findRequiredViewAsType(source, R.id.sign_in_tv_integral1, "field 'signInTvIntegral1'", TextView.class);
    target.signInTvDay = Utils.findRequiredViewAsType(source, R.id.sign_in_tv_day, "field 'signInTvDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SigInDayAdt.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInIvIntegral1 = null;
    target.signInTvIntegral1 = null;
    target.signInTvDay = null;
  }
}
