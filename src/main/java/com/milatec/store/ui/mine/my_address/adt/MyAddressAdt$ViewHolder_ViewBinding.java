/*
 * Binds the seven views of one address row to the holder's fields by resource id, and clears them
 * again on unbind. Each lookup is required and is cast to the declared type. A layout that lacks
 * an id or holds a different widget type therefore fails when the holder is built, not later when
 * a field is used. No click listeners are set here; the holder attaches its own.
 */
package com.milatec.store.ui.mine.my_address.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class MyAddressAdt$ViewHolder_ViewBinding implements Unbinder {
  private MyAddressAdt.ViewHolder target;

  @UiThread
  public MyAddressAdt$ViewHolder_ViewBinding(MyAddressAdt.ViewHolder target, View source) {
    this.target = target;

    target.myAddressLinlayContent = Utils.findRequiredViewAsType(source, R.id.my_address_linlay_content, "field 'myAddressLinlayContent'", LinearLayout.class);
    target.myAddressTvName = Utils.findRequiredViewAsType(source, R.id.my_address_tv_name, "field 'myAddressTvName'", TextView.class);
    target.myAddressTvPhone = Utils.findRequiredViewAsType(source, R.id.my_address_tv_phone, "field 'myAddressTvPhone'", TextView.class);
    target.myAddressTvAddress = Utils.findRequiredViewAsType(source, R.id.my_address_tv_address, "field 'myAddressTvAddress'", TextView.class);
    target.myAddressTvDefault = Utils.findRequiredViewAsType(source, R.id.my_address_tv_default, "field 'myAddressTvDefault'", TextView.class);
    target.myAddressTvEdit = Utils.findRequiredViewAsType(source, R.id.my_address_tv_edit, "field 'myAddressTvEdit'", TextView.class);
    target.myAddressTvDelete = Utils.findRequiredViewAsType(source, R.id.my_address_tv_delete, "field 'myAddressTvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressAdt.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAddressLinlayContent = null;
    target.myAddressTvName = null;
    target.myAddressTvPhone = null;
    target.myAddressTvAddress = null;
    target.myAddressTvDefault = null;
    target.myAddressTvEdit = null;
    target.myAddressTvDelete = null;
  }
}
