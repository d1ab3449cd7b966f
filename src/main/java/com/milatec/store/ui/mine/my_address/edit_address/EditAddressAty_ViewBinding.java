/*
 * Binds the editor's views to its fields by id and routes clicks from the area row, the default
 * label, the back icon and the save button to onViewClicked. Every listener is a
 * DebouncingOnClickListener, which ignores further clicks until the main thread has run once after
 * the first. A very fast double tap on save therefore produces only one call. The four clickable
 * views are kept in fields so that unbind can detach their listeners.
 */
package com.milatec.store.ui.mine.my_address.edit_address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class EditAddressAty_ViewBinding implements Unbinder {
  private EditAddressAty target;

  private View linlayAreaView;

  private View defaultView;

  private View backView;

  private View saveView;

  @UiThread
  public EditAddressAty_ViewBinding(EditAddressAty target) {
    // This form binds against the window's decor view, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressAty_ViewBinding(final EditAddressAty target, View source) {
    this.target = target;

    View view;
    target.editAddressEdtName = Utils.findRequiredViewAsType(source, R.id.edit_address_edt_name, "field 'editAddressEdtName'", EditText.class);
    target.editAddressEdtPhone = Utils.findRequiredViewAsType(source, R.id.edit_address_edt_phone, "field 'editAddressEdtPhone'", EditText.class);
    target.editAddressEdtArea = Utils.findRequiredViewAsType(source, R.id.edit_address_edt_area, "field 'editAddressEdtArea'", TextView.class);
    // The area row and the default label are both fields and click targets, so they go through
    // findRequiredView and then castView instead of findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.edit_address_linlay_area, "field 'editAddressLinlayArea' and method 'onViewClicked'");
    target.editAddressLinlayArea = Utils.castView(view, R.id.edit_address_linlay_area, "field 'editAddressLinlayArea'", LinearLayout.class);
    linlayAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAddressEdtDetailsLocation = Utils.findRequiredViewAsType(source, R.id.edit_address_edt_details_location, "field 'editAddressEdtDetailsLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_address_tv_default, "field 'editAddressTvDefault' and method 'onViewClicked'");
    target.editAddressTvDefault = Utils.castView(view, R.id.edit_address_tv_default, "field 'editAddressTvDefault'", TextView.class);
    defaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon and the save button have no field; they are looked up only so their listeners
    // can be attached.
    view = Utils.findRequiredView(source, R.id.edit_address_iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_address_tv_save, "method 'onViewClicked'");
    saveView = view;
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
    EditAddressAty target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAddressEdtName = null;
    target.editAddressEdtPhone = null;
    target.editAddressEdtArea = null;
    target.editAddressLinlayArea = null;
    target.editAddressEdtDetailsLocation = null;
    target.editAddressTvDefault = null;

    // Clearing the listeners drops the anonymous classes' captured reference to the activity.
    linlayAreaView.setOnClickListener(null);
    linlayAreaView = null;
    defaultView.setOnClickListener(null);
    defaultView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
