package com.milatec.store.ui.commodity_evaluate.adt;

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

/**
 * Connects the six views of a comment row layout to a CommoditylCommInfoAdt holder and releases
 * them again. The constructor looks up each view by id with its expected type, and unbind nulls
 * the same six fields so the holder stops referring to the row's views.
 */
public class CommoditylCommInfoAdt$ViewHolder_ViewBinding implements Unbinder {
  private CommoditylCommInfoAdt.ViewHolder target;

  @UiThread
  public CommoditylCommInfoAdt$ViewHolder_ViewBinding(CommoditylCommInfoAdt.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist in the row and be of the named type; the quoted field
    // name is used in the failure message.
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
    CommoditylCommInfoAdt.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of nulling
    // twice.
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
