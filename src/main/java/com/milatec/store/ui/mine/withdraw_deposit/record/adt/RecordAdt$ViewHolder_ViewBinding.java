/*
 * Binds the three text views of one withdrawal-record row to the holder's fields by id, and clears
 * them again in unbind.
 */
package com.milatec.store.ui.mine.withdraw_deposit.record.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class RecordAdt$ViewHolder_ViewBinding implements Unbinder {
  private RecordAdt.ViewHolder target;

  @UiThread
  public RecordAdt$ViewHolder_ViewBinding(RecordAdt.ViewHolder target, View source) {
    this.target = target;

    target.recordTvFlow = Utils.findRequiredViewAsType(source, R.id.record_tv_flow, "field 'recordTvFlow'", TextView.class);
    target.recordTvTime = Utils.findRequiredViewAsType(source, R.id.record_tv_time, "field 'recordTvTime'", TextView.class);
    target.recordTvNumber = Utils.findRequiredViewAsType(source, R.id.record_tv_number, "field 'recordTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdt.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordTvFlow = null;
    target.recordTvTime = null;
    target.recordTvNumber = null;
  }
}
