/*
 * Looks up the six views of a product-comment row (avatar, nickname, rating bar, text, picture
 * grid and time) and stores them in the row holder. Unbind clears them again. Binding happens in
 * the constructor, and a holder can be unbound only once.
 */
package com.milatec.store.ui.aty_details.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.store.R;
import com.milatec.store.view.MeasureRecyclerView;

public class DetailCommInfoAdt$ViewHolder_ViewBinding implements Unbinder {
  private DetailCommInfoAdt.ViewHolder target;

  @UiThread
  public DetailCommInfoAdt$ViewHolder_ViewBinding(DetailCommInfoAdt.ViewHolder target,
      View source) {
    // The target is kept so that unbind can later null the fields of this same holder.
    this.target = target;

    target.goodCommentCivHead = Utils.findRequiredViewAsType(source, R.id.good_comment_civ_head, "field 'goodCommentCivHead'", CircularImageView.class);
    target.goodCommentTvAlias = Utils.findRequiredViewAsType(source, R.id.good_comment_tv_alias, "field 'goodCommentTvAlias'", TextView.class);
    target.goodCommentRbarLevel = Utils.findRequiredViewAsType(source, R.id.good_comment_rbar_level, "field 'goodCommentRbarLevel'", RatingBar.class);
    target.goodCommentTvContent = Utils.findRequiredViewAsType(source, R.id.good_comment_tv_content, "field 'goodCommentTvContent'", TextView.class);
    // The picture grid must be found here because the holder's constructor sets its layout manager
    // and decoration right after binding.
    target.goodCommentMrviewImage = Utils.findRequiredViewAsType(source, R.id.good_comment_mrview_image, "field 'goodCommentMrviewImage'", MeasureRecyclerView.class);
    target.goodCommentTvTime = Utils.findRequiredViewAsType(source, R.id.good_comment_tv_time, "field 'goodCommentTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailCommInfoAdt.ViewHolder target = this.target;
    // A null target means unbind already ran, and the exception stops the fields from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodCommentCivHead = null;
    target.goodCommentTvAlias = null;
    target.goodCommentRbarLevel = null;
    target.goodCommentTvContent = null;
    target.goodCommentMrviewImage = null;
    target.goodCommentTvTime = null;
  }
}
