/*
 * ButterKnife binding that looks up RecordAty's two views by id, assigns them to its fields, and
 * clears them on unbind. The one-argument constructor binds against the activity's window decor
 * view. findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.milatec.store.ui.mine.withdraw_deposit.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class RecordAty_ViewBinding implements Unbinder {
  private RecordAty target;

  @UiThread
  public RecordAty_ViewBinding(RecordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordAty_ViewBinding(RecordAty target, View source) {
    this.target = target;

    target.recordStlrviewContent = Utils.findRequiredViewAsType(source, R.id.record_stlrview_content, "field 'recordStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.recordRelayNull = Utils.findRequiredViewAsType(source, R.id.record_relay_null, "field 'recordRelayNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAty target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordStlrviewContent = null;
    target.recordRelayNull = null;
  }
}
