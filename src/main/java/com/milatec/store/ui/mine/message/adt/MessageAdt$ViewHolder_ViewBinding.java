/*
 * Looks up the four child views of a message list row and stores them in a MessageAdt.ViewHolder,
 * then clears them again on unbind. The constructor fills the holder's fields from the row view,
 * while unbind nulls those fields and drops its own target reference, so a second unbind call
 * throws.
 */
package com.milatec.store.ui.mine.message.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class MessageAdt$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is what marks the bindings as
   * already released.
   */
  private MessageAdt.ViewHolder target;

  @UiThread
  public MessageAdt$ViewHolder_ViewBinding(MessageAdt.ViewHolder target, View source) {
    this.target = target;

    target.messageTvTitle = Utils.findRequiredViewAsType(source, R.id.message_tv_title, "field 'messageTvTitle'", TextView.class);
    target.messageTvTime = Utils.findRequiredViewAsType(source, R.id.message_tv_time, "field 'messageTvTime'", TextView.class);
    target.messageViewDot = Utils.findRequiredView(source, R.id.message_view_dot, "field 'messageViewDot'");
    target.messageTvContent = Utils.findRequiredViewAsType(source, R.id.message_tv_content, "field 'messageTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTvTitle = null;
    target.messageTvTime = null;
    target.messageViewDot = null;
    target.messageTvContent = null;
  }
}
