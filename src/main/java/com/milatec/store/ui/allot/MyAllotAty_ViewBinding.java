/*
 * Binds MyAllotAty's menu layout field to the view with the matching id and clears it on unbind.
 * The one-argument constructor searches the activity window's decor view.
 */
package com.milatec.store.ui.allot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class MyAllotAty_ViewBinding implements Unbinder {
  private MyAllotAty target;

  @UiThread
  public MyAllotAty_ViewBinding(MyAllotAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAllotAty_ViewBinding(MyAllotAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a LinearLayout, so a
    // layout mismatch fails at bind time.
    target.myAllotLinlayMenu = Utils.findRequiredViewAsType(source, R.id.my_allot_linlay_menu, "field 'myAllotLinlayMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAllotAty target = this.target;
    // A second unbind call throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAllotLinlayMenu = null;
  }
}
