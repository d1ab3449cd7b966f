/*
 * Connects SearchAty's views and click handler. The two-argument constructor looks up four views
 * by id in the source view and stores them in the activity's fields. It also sets click listeners
 * on the search button and the back icon, and both route to onViewClicked. The one-argument form
 * uses the window's decor view as the source. unbind nulls the fields, removes both listeners and
 * throws if it is called twice.
 */
package com.milatec.store.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class SearchAty_ViewBinding implements Unbinder {
  private SearchAty target;

  /**
   * These two views are kept only so that unbind can detach their listeners. The back icon has no
   * field on the activity.
   */
  private View fbtnSearchView;
  private View ivBackView;

  @UiThread
  public SearchAty_ViewBinding(SearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAty_ViewBinding(final SearchAty target, View source) {
    this.target = target;

    target.searchEdtSearch = Utils.findRequiredViewAsType(source, R.id.search_edt_search, "field 'searchEdtSearch'", EditText.class);
    View view;
    // The search button serves as both a field and a click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.search_fbtn_search, "field 'searchFbtnSearch' and method 'onViewClicked'");
    target.searchFbtnSearch = Utils.castView(view, R.id.search_fbtn_search, "field 'searchFbtnSearch'", FButton.class);
    fbtnSearchView = view;
    // The debouncing listener ignores clicks that arrive while a previous click is still being
    // handled, so a quick double tap runs one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchStlrviewContent = Utils.findRequiredViewAsType(source, R.id.search_stlrview_content, "field 'searchStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.searchLinlayTitle = Utils.findRequiredViewAsType(source, R.id.search_linlay_title, "field 'searchLinlayTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdtSearch = null;
    target.searchFbtnSearch = null;
    target.searchStlrviewContent = null;
    target.searchLinlayTitle = null;

    // The listeners are detached before the view references are dropped, so the views no longer
    // call into the activity.
    fbtnSearchView.setOnClickListener(null);
    fbtnSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
