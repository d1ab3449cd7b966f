/*
 * Looks up this screen's list view and empty panel by id and assigns them to MessageAty. The
 * one-argument constructor searches from the window's decor view. unbind() clears the activity
 * reference and both fields, and throws if called a second time.
 */
package com.milatec.store.ui.mine.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class MessageAty_ViewBinding implements Unbinder {
  private MessageAty target;

  @UiThread
  public MessageAty_ViewBinding(MessageAty target) {
    // Uses the whole window's decor view as the search root for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageAty_ViewBinding(MessageAty target, View source) {
    this.target = target;

    target.messageStlrviewContent = Utils.findRequiredViewAsType(source, R.id.message_stlrview_content, "field 'messageStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.messageRelayNull = Utils.findRequiredViewAsType(source, R.id.message_relay_null, "field 'messageRelayNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAty target = this.target;
    // A second unbind() throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageStlrviewContent = null;
    target.messageRelayNull = null;
  }
}
