/*
 * Connects HotSellFiltrateFgt to its inflated layout. Four required views are found by id, cast
 * and stored in the fragment's fields. The confirm and clear buttons each get a debouncing click
 * listener that calls onViewClicked with the clicked view. unbind reverses this by nulling the
 * fields and detaching both listeners.
 */
package com.milatec.store.ui.hot_sell.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;
import com.milatec.store.view.MeasureRecyclerView;

public class HotSellFiltrateFgt_ViewBinding implements Unbinder {
  private HotSellFiltrateFgt target;

  /**
   * The two button references are kept only so unbind can remove their listeners; the fragment has
   * no fields for them.
   */
  private View view7f080351;

  private View view7f080350;

  @UiThread
  public HotSellFiltrateFgt_ViewBinding(final HotSellFiltrateFgt target, View source) {
    this.target = target;

    // Reused for each button lookup, and each button is copied into its own field before its
    // listener is set.
    View view;
    target.sellFiltrateEdtMinPrice = Utils.findRequiredViewAsType(source, R.id.sell_filtrate_edt_min_price, "field 'sellFiltrateEdtMinPrice'", EditText.class);
    target.sellFiltrateEdtMaxPrice = Utils.findRequiredViewAsType(source, R.id.sell_filtrate_edt_max_price, "field 'sellFiltrateEdtMaxPrice'", EditText.class);
    target.sellFiltrateTvFilter = Utils.findRequiredViewAsType(source, R.id.sell_filtrate_tv_filter, "field 'sellFiltrateTvFilter'", TextView.class);
    target.sellFiltrateMrviewFilter = Utils.findRequiredViewAsType(source, R.id.sell_filtrate_mrview_filter, "field 'sellFiltrateMrviewFilter'", MeasureRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sell_filtrate_fbtn_confirm, "method 'onViewClicked'");
    view7f080351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_filtrate_fbtn_clear, "method 'onViewClicked'");
    view7f080350 = view;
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
    HotSellFiltrateFgt target = this.target;
    // Fails on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellFiltrateEdtMinPrice = null;
    target.sellFiltrateEdtMaxPrice = null;
    target.sellFiltrateTvFilter = null;
    target.sellFiltrateMrviewFilter = null;

    // Removing the listeners drops their references to the fragment, which the anonymous classes
    // captured as target.
    view7f080351.setOnClickListener(null);
    view7f080351 = null;
    view7f080350.setOnClickListener(null);
    view7f080350 = null;
  }
}
