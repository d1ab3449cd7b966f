/*
 * Binds the search history row's text view to its holder field by id, and clears that field on
 * unbind; a second unbind throws, because the first one nulls the target.
 */
package com.milatec.store.ui.search.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class SearchAdt$ViewHolder_ViewBinding implements Unbinder {
  private SearchAdt.ViewHolder target;

  @UiThread
  public SearchAdt$ViewHolder_ViewBinding(SearchAdt.ViewHolder target, View source) {
    this.target = target;

    // Throws with the field name in the message if the row layout lacks this id or the view is not
    // a TextView.
    target.searchTvHistory = Utils.findRequiredViewAsType(source, R.id.search_tv_history, "field 'searchTvHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTvHistory = null;
  }
}
