/*
 * Connects BankCartAty's two view fields and its back and add buttons to the layout views. Both
 * buttons call onViewClicked through debouncing click listeners. unbind clears the fields and the
 * listeners again.
 */
package com.milatec.store.ui.mine.bank_cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.swipemenulistview.SwipeMenuListView;

import com.milatec.store.R;

public class BankCartAty_ViewBinding implements Unbinder {
  private BankCartAty target;

  /**
   * Kept so unbind can detach this button's click listener.
   */
  private View view7f080346;

  private View view7f080349;

  @UiThread
  public BankCartAty_ViewBinding(BankCartAty target) {
    // With no source view given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCartAty_ViewBinding(final BankCartAty target, View source) {
    this.target = target;

    View view;
    // This throws if the id is missing or the view has another type; the quoted text names the
    // field in that error.
    target.selectBankCardStlrecvCards = Utils.findRequiredViewAsType(source, R.id.select_bank_card_stlrecv_cards, "field 'selectBankCardStlrecvCards'", SwipeMenuListView.class);
    target.selectBankCardRelayNull = Utils.findRequiredViewAsType(source, R.id.select_bank_card_relay_null, "field 'selectBankCardRelayNull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.select_bank_card_iv_back, "method 'onViewClicked'");
    view7f080346 = view;
    // The debouncing listener drops repeat clicks that come in quick succession before forwarding
    // one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_bank_card_tv_add, "method 'onViewClicked'");
    view7f080349 = view;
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
    BankCartAty target = this.target;
    // A second unbind fails here, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectBankCardStlrecvCards = null;
    target.selectBankCardRelayNull = null;

    view7f080346.setOnClickListener(null);
    view7f080346 = null;
    view7f080349.setOnClickListener(null);
    view7f080349 = null;
  }
}
