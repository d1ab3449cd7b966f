/*
 * Wires SettingAty's two label fields and nine clickable views to the activity, and later undoes
 * it. The constructor looks up each view by id in the given tree and stores the two labels in the
 * activity. It gives each clickable view a listener that forwards to onViewClicked. unbind nulls
 * the fields and detaches those listeners, and may run only once after construction.
 */
package com.milatec.store.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class SettingAty_ViewBinding implements Unbinder {
  private SettingAty target;

  /**
   * Each of these view fields holds one clickable view so that unbind can remove its listener
   * later.
   */
  private View view2131231586;

  private View view2131231585;

  private View view2131231584;

  private View view2131231588;

  private View view2131231589;

  private View view2131231590;

  private View view2131231575;

  private View view2131231576;

  private View view2131231574;

  @UiThread
  public SettingAty_ViewBinding(SettingAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAty_ViewBinding(final SettingAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if its id is absent from the tree, so every bound id must exist
    // in the activity's layout.
    target.settingTvVersions = Utils.findRequiredViewAsType(source, R.id.setting_tv_versions, "field 'settingTvVersions'", TextView.class);
    target.settingTvModifiedData = Utils.findRequiredViewAsType(source, R.id.setting_tv_modified_data, "field 'settingTvModifiedData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_tv_help_document, "method 'onViewClicked'");
    view2131231586 = view;
    // The debouncing listener drops rapid repeat taps and forwards the view to onViewClicked,
    // which picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_advice_feedback, "method 'onViewClicked'");
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_about_us, "method 'onViewClicked'");
    view2131231584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_privacy_agreement, "method 'onViewClicked'");
    view2131231588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_service_phone, "method 'onViewClicked'");
    view2131231589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_user_agreement, "method 'onViewClicked'");
    view2131231590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_linlay_modified_data, "method 'onViewClicked'");
    view2131231575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_linlay_phone_bind, "method 'onViewClicked'");
    view2131231576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each listener only forwards the clicked view, so the order of these blocks does not change
    // which action runs.
    view = Utils.findRequiredView(source, R.id.setting_btn_log_out, "method 'onViewClicked'");
    view2131231574 = view;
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
    SettingAty target = this.target;
    // target is cleared first, so a second unbind call fails this check and throws rather than
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingTvVersions = null;
    target.settingTvModifiedData = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so these
    // views no longer keep it reachable.
    view2131231586.setOnClickListener(null);
    view2131231586 = null;
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
    view2131231584.setOnClickListener(null);
    view2131231584 = null;
    view2131231588.setOnClickListener(null);
    view2131231588 = null;
    view2131231589.setOnClickListener(null);
    view2131231589 = null;
    view2131231590.setOnClickListener(null);
    view2131231590 = null;
    view2131231575.setOnClickListener(null);
    view2131231575 = null;
    view2131231576.setOnClickListener(null);
    view2131231576 = null;
    view2131231574.setOnClickListener(null);
    view2131231574 = null;
  }
}
