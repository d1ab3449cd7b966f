/*
 * Binds the views of a HotSellAty screen to its fields and clears them again. The one-argument
 * constructor uses the activity's window decor view as the lookup root and hands off to the
 * two-argument one, which fills five fields from layout ids. unbind may run only once after
 * construction, because it nulls target and a second call then throws.
 */
package com.milatec.store.ui.hot_sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class HotSellAty_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private HotSellAty target;

  @UiThread
  public HotSellAty_ViewBinding(HotSellAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotSellAty_ViewBinding(HotSellAty target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // string names the field in the error raised if the lookup fails.
    target.hotSellTvSort = Utils.findRequiredViewAsType(source, R.id.hot_sell_tv_sort, "field 'hotSellTvSort'", LinearLayout.class);
    target.hotSellTvContent = Utils.findRequiredViewAsType(source, R.id.hot_sell_tv_content, "field 'hotSellTvContent'", SwipeToLoadRecyclerView.class);
    target.hotSellTvNull = Utils.findRequiredViewAsType(source, R.id.hot_sell_tv_null, "field 'hotSellTvNull'", TextView.class);
    target.hotSellTvFiltrate = Utils.findRequiredViewAsType(source, R.id.hot_sell_tv_filtrate, "field 'hotSellTvFiltrate'", FrameLayout.class);
    target.hotSellDlayMenu = Utils.findRequiredViewAsType(source, R.id.hot_sell_dlay_menu, "field 'hotSellDlayMenu'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSellAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is copied to a local and nulled before the fields are cleared, so a repeated unbind
    // fails at the check above instead of clearing twice.
    this.target = null;

    target.hotSellTvSort = null;
    target.hotSellTvContent = null;
    target.hotSellTvNull = null;
    target.hotSellTvFiltrate = null;
    target.hotSellDlayMenu = null;
  }
}
