/*
 * Looks up the activity's three bound views by id and assigns them to its fields, using the
 * window's decor view when no source is given. Unbind nulls those fields and can run only once.
 */
package com.milatec.store.ui.seckill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class SeckillAty_ViewBinding implements Unbinder {
  private SeckillAty target;

  @UiThread
  public SeckillAty_ViewBinding(SeckillAty target) {
    // The decor view covers the whole window, so the content layout has to be set before this runs
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeckillAty_ViewBinding(SeckillAty target, View source) {
    this.target = target;

    // Each lookup throws with the field name in the message if the id is missing or the view has
    // another type.
    target.seckillMrviewTimes = Utils.findRequiredViewAsType(source, R.id.seckill_mrview_times, "field 'seckillMrviewTimes'", RecyclerView.class);
    target.seckillSwtlrviewContent = Utils.findRequiredViewAsType(source, R.id.seckill_swtlrview_content, "field 'seckillSwtlrviewContent'", SwipeToLoadRecyclerView.class);
    target.seckillRellayNull = Utils.findRequiredViewAsType(source, R.id.seckill_rellay_null, "field 'seckillRellayNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillAty target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seckillMrviewTimes = null;
    target.seckillSwtlrviewContent = null;
    target.seckillRellayNull = null;
  }
}
