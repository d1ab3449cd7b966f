/*
 * Connects SetPwdCodeAty's phone label, code input, get code view and confirm button to the
 * layout. Clicks on the last two go to the activity's onViewClicked, which tells them apart by
 * view id. Both clickable views are kept so unbind can detach their listeners and clear every
 * bound field.
 */
package com.milatec.store.ui.set_pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.store.R;

public class SetPwdCodeAty_ViewBinding implements Unbinder {
  private SetPwdCodeAty target;

  /**
   * Kept so unbind can remove the listener from the get code view; the next field does the same
   * for the confirm button.
   */
  private View view2131231579;

  private View view2131231578;

  @UiThread
  public SetPwdCodeAty_ViewBinding(SetPwdCodeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdCodeAty_ViewBinding(final SetPwdCodeAty target, View source) {
    this.target = target;

    View view;
    target.settingPwdCodeTvPhone = Utils.findRequiredViewAsType(source, R.id.setting_pwd_code_tv_phone, "field 'settingPwdCodeTvPhone'", TextView.class);
    target.settingPwdCodeEdtInputCode = Utils.findRequiredViewAsType(source, R.id.setting_pwd_code_edt_input_code, "field 'settingPwdCodeEdtInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setting_pwd_code_tv_get_code, "field 'settingPwdCodeTvGetCode' and method 'onViewClicked'");
    // The view is found once and then cast, so the same instance serves both as the bound field
    // and as the click source.
    target.settingPwdCodeTvGetCode = Utils.castView(view, R.id.setting_pwd_code_tv_get_code, "field 'settingPwdCodeTvGetCode'", TextView.class);
    view2131231579 = view;
    // Passes the tapped view through so the activity's switch on its id takes the get code branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_pwd_code_fbtn_affirm, "field 'settingPwdCodeFbtnAffirm' and method 'onViewClicked'");
    target.settingPwdCodeFbtnAffirm = Utils.castView(view, R.id.setting_pwd_code_fbtn_affirm, "field 'settingPwdCodeFbtnAffirm'", FButton.class);
    view2131231578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPwdCodeAty target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingPwdCodeTvPhone = null;
    target.settingPwdCodeEdtInputCode = null;
    target.settingPwdCodeTvGetCode = null;
    target.settingPwdCodeFbtnAffirm = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131231579.setOnClickListener(null);
    view2131231579 = null;
    view2131231578.setOnClickListener(null);
    view2131231578 = null;
  }
}
