/*
 * Fills the six view fields of a product-comment row holder from its row layout: avatar, nickname,
 * rating bar, content, nested picture grid and time. Unbind nulls them all and detaches the
 * holder. Each lookup is required, so a row layout missing any of these ids fails at bind time.
 */
package com.milatec.store.ui.commodity_details.adt;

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
    this.target = target;

    target.goodCommentCivHead = Utils.findRequiredViewAsType(source, R.id.good_comment_civ_head, "field 'goodCommentCivHead'", CircularImageView.class);
    target.goodCommentTvAlias = Utils.findRequiredViewAsType(source, R.id.good_comment_tv_alias, "field 'goodCommentTvAlias'", TextView.class);
    target.goodCommentRbarLevel = Utils.findRequiredViewAsType(source, R.id.good_comment_rbar_level, "field 'goodCommentRbarLevel'", RatingBar.class);
    target.goodCommentTvContent = Utils.findRequiredViewAsType(source, R.id.good_comment_tv_content, "field 'goodCommentTvContent'", TextView.class);
    target.goodCommentMrviewImage = Utils.findRequiredViewAsType(source, R.id.good_comment_mrview_image, "field 'goodCommentMrviewImage'", MeasureRecyclerView.class);
    target.goodCommentTvTime = Utils.findRequiredViewAsType(source, R.id.good_comment_tv_time, "field 'goodCommentTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailCommInfoAdt.ViewHolder target = this.target;
    // Target is nulled below on the first unbind, so a second call throws.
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
