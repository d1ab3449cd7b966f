/*
 * Wires WithdrawDepositAty to its layout: seven views are found by id and stored in the activity's
 * fields, and four clickable views get listeners that all forward to onViewClicked. References to
 * the clickable views are kept here so that unbind can detach their listeners and drop both the
 * views and the activity fields. After that, nothing in this binding points back into the screen.
 */
package com.milatec.store.ui.mine.withdraw_deposit;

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

public class WithdrawDepositAty_ViewBinding implements Unbinder {
  private WithdrawDepositAty target;

  /**
   * These clickable views are held only so unbind can remove their listeners, because the activity
   * does not store them itself.
   */
  private View viewIvBack;

  private View viewTvRecord;

  private View viewLinlayBankCard;

  private View viewFbtnConfirm;

  @UiThread
  public WithdrawDepositAty_ViewBinding(WithdrawDepositAty target) {
    // Searches the whole window decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositAty_ViewBinding(final WithdrawDepositAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // fails at bind time instead of at first use.
    target.withdrawDepositTvBankCardName = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_tv_bank_card_name, "field 'withdrawDepositTvBankCardName'", TextView.class);
    target.withdrawDepositTvBankCardCode = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_tv_bank_card_code, "field 'withdrawDepositTvBankCardCode'", TextView.class);
    target.withdrawDepositLinlayBankCardInfo = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_linlay_bank_card_info, "field 'withdrawDepositLinlayBankCardInfo'", LinearLayout.class);
    target.withdrawDepositTvTime = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_tv_time, "field 'withdrawDepositTvTime'", TextView.class);
    target.withdrawDepositTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_tv_service_charge, "field 'withdrawDepositTvServiceCharge'", TextView.class);
    target.withdrawDepositEdtInputSum = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_edt_input_sum, "field 'withdrawDepositEdtInputSum'", EditText.class);
    target.withdrawDepositTvMaxSum = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_tv_max_sum, "field 'withdrawDepositTvMaxSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_deposit_iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores clicks that arrive right after a previous one. This keeps
    // a quick double tap from reaching onViewClicked twice, for example to submit the withdrawal
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_deposit_tv_record, "method 'onViewClicked'");
    viewTvRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_deposit_linlay_bank_card, "method 'onViewClicked'");
    viewLinlayBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_deposit_fbtn_confirm, "method 'onViewClicked'");
    viewFbtnConfirm = view;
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
    WithdrawDepositAty target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawDepositTvBankCardName = null;
    target.withdrawDepositTvBankCardCode = null;
    target.withdrawDepositLinlayBankCardInfo = null;
    target.withdrawDepositTvTime = null;
    target.withdrawDepositTvServiceCharge = null;
    target.withdrawDepositEdtInputSum = null;
    target.withdrawDepositTvMaxSum = null;

    // Each listener is removed before its view is dropped. The anonymous listeners capture the
    // activity, so clearing them stops the views from keeping it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
    viewLinlayBankCard.setOnClickListener(null);
    viewLinlayBankCard = null;
    viewFbtnConfirm.setOnClickListener(null);
    viewFbtnConfirm = null;
  }
}
