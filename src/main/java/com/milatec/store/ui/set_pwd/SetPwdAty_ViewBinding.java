/*
 * Connects SetPwdAty's two password fields and its confirm button to views in the layout, and
 * undoes this in unbind. Construction must run on the UI thread once the layout is inflated, and
 * unbind works only once.
 */
package com.milatec.store.ui.set_pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class SetPwdAty_ViewBinding implements Unbinder {
  private SetPwdAty target;

  /**
   * Kept so unbind can remove the click listener from the confirm button.
   */
  private View view2131231583;

  @UiThread
  public SetPwdAty_ViewBinding(SetPwdAty target) {
    // With no explicit root, views are looked up in the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdAty_ViewBinding(final SetPwdAty target, View source) {
    this.target = target;

    View view;
    target.settingPwdEdtPayPwd = Utils.findRequiredViewAsType(source, R.id.setting_pwd_edt_pay_pwd, "field 'settingPwdEdtPayPwd'", EditText.class);
    target.settingPwdEdtAffirmPwd = Utils.findRequiredViewAsType(source, R.id.setting_pwd_edt_affirm_pwd, "field 'settingPwdEdtAffirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setting_pwd_fbtn_affirm, "method 'onViewClicked'");
    view2131231583 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap does not fire two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPwdAty target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingPwdEdtPayPwd = null;
    target.settingPwdEdtAffirmPwd = null;

    view2131231583.setOnClickListener(null);
    view2131231583 = null;
  }
}
