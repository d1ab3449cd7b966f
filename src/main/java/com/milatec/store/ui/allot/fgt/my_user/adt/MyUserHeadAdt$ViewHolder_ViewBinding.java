/*
 * Finds the circular avatar image and the alias text view in an item view by id and assigns them
 * to a MyUserHeadAdt.ViewHolder; unbind sets both fields back to null.
 */
package com.milatec.store.ui.allot.fgt.my_user.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.store.R;

public class MyUserHeadAdt$ViewHolder_ViewBinding implements Unbinder {
  private MyUserHeadAdt.ViewHolder target;

  @UiThread
  public MyUserHeadAdt$ViewHolder_ViewBinding(MyUserHeadAdt.ViewHolder target, View source) {
    this.target = target;

    // Both ids must be in the item layout; a missing id, or a view of another type, makes binding
    // fail.
    target.myUserHeaderCivHead = Utils.findRequiredViewAsType(source, R.id.my_user_header_civ_head, "field 'myUserHeaderCivHead'", CircularImageView.class);
    target.myUserHeaderTvAlias = Utils.findRequiredViewAsType(source, R.id.my_user_header_tv_alias, "field 'myUserHeaderTvAlias'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserHeadAdt.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myUserHeaderCivHead = null;
    target.myUserHeaderTvAlias = null;
  }
}
