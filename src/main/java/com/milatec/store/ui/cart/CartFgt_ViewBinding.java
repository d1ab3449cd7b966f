/*
 * Connects CartFgt's annotated fields to the views of an inflated layout and wires its three
 * clickable views to onViewClicked. The constructor looks each view up by id in the source view,
 * casts it to the field's type and assigns it. unbind reverses this once, nulling the fields and
 * detaching the click listeners.
 */
package com.milatec.store.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class CartFgt_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, which is what makes a second unbind fail.
   */
  private CartFgt target;

  /**
   * Kept only for the three clickable views, so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View cartTvEditView;
  private View cartTvCheckAllView;
  private View cartBtnFunctionView;

  @UiThread
  public CartFgt_ViewBinding(final CartFgt target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this lookup throw; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.cart_tv_edit, "field 'cartTvEdit' and method 'onViewClicked'");
    target.cartTvEdit = Utils.castView(view, R.id.cart_tv_edit, "field 'cartTvEdit'", TextView.class);
    cartTvEditView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the fragment's single
    // handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartTvHint = Utils.findRequiredViewAsType(source, R.id.cart_tv_hint, "field 'cartTvHint'", TextView.class);
    target.cartStlrviewContent = Utils.findRequiredViewAsType(source, R.id.cart_stlrview_content, "field 'cartStlrviewContent'", SwipeToLoadRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cart_tv_check_all, "field 'cartTvCheckAll' and method 'onViewClicked'");
    target.cartTvCheckAll = Utils.castView(view, R.id.cart_tv_check_all, "field 'cartTvCheckAll'", TextView.class);
    cartTvCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartTvTotal = Utils.findRequiredViewAsType(source, R.id.cart_tv_total, "field 'cartTvTotal'", TextView.class);
    target.cartTvFreight = Utils.findRequiredViewAsType(source, R.id.cart_tv_freight, "field 'cartTvFreight'", TextView.class);
    target.cartLinlayBilling = Utils.findRequiredViewAsType(source, R.id.cart_linlay_billing, "field 'cartLinlayBilling'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cart_btn_function, "field 'cartBtnFunction' and method 'onViewClicked'");
    target.cartBtnFunction = Utils.castView(view, R.id.cart_btn_function, "field 'cartBtnFunction'", Button.class);
    cartBtnFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartLinlayNull = Utils.findRequiredViewAsType(source, R.id.cart_linlay_null, "field 'cartLinlayNull'", LinearLayout.class);
    target.cartLinlayContent = Utils.findRequiredViewAsType(source, R.id.cart_linlay_content, "field 'cartLinlayContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFgt target = this.target;
    // Reads and clears the target first, so a second call throws instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartTvEdit = null;
    target.cartTvHint = null;
    target.cartStlrviewContent = null;
    target.cartTvCheckAll = null;
    target.cartTvTotal = null;
    target.cartTvFreight = null;
    target.cartLinlayBilling = null;
    target.cartBtnFunction = null;
    target.cartLinlayNull = null;
    target.cartLinlayContent = null;

    // Removing the listeners stops the detached views from holding the fragment through their
    // anonymous click listeners.
    cartTvEditView.setOnClickListener(null);
    cartTvEditView = null;
    cartTvCheckAllView.setOnClickListener(null);
    cartTvCheckAllView = null;
    cartBtnFunctionView.setOnClickListener(null);
    cartBtnFunctionView = null;
  }
}
