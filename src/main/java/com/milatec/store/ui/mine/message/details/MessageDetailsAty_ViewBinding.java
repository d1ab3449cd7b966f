/*
 * Connects the three text fields of MessageDetailsAty to the views with matching ids and releases
 * them on unbind. The one-argument constructor searches the activity's whole window decor view.
 * unbind clears the target and its fields, and throws if called a second time.
 */
package com.milatec.store.ui.mine.message.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class MessageDetailsAty_ViewBinding implements Unbinder {
  private MessageDetailsAty target;

  @UiThread
  public MessageDetailsAty_ViewBinding(MessageDetailsAty target) {
    // Uses the window's decor view as the search root, so the content layout must be set before
    // this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsAty_ViewBinding(MessageDetailsAty target, View source) {
    this.target = target;

    target.messageDetailsTvTitle = Utils.findRequiredViewAsType(source, R.id.message_details_tv_title, "field 'messageDetailsTvTitle'", TextView.class);
    target.messageDetailsTvTime = Utils.findRequiredViewAsType(source, R.id.message_details_tv_time, "field 'messageDetailsTvTime'", TextView.class);
    target.messageDetailsTvContent = Utils.findRequiredViewAsType(source, R.id.message_details_tv_content, "field 'messageDetailsTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageDetailsTvTitle = null;
    target.messageDetailsTvTime = null;
    target.messageDetailsTvContent = null;
  }
}
