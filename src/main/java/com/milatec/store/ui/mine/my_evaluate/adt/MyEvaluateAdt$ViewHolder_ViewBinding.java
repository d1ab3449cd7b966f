/*
 * Wires a MyEvaluateAdt.ViewHolder to the views of one comment row. The constructor finds ten
 * views by resource id within the row and stores each in the matching holder field, and unbind
 * nulls the same ten fields. The binder keeps the holder in target between the two calls. unbind
 * clears target first, so calling it twice throws instead of touching the holder again.
 */
package com.milatec.store.ui.mine.my_evaluate.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.store.R;
import com.milatec.store.view.MeasureRecyclerView;

public class MyEvaluateAdt$ViewHolder_ViewBinding implements Unbinder {
    private MyEvaluateAdt.ViewHolder target;

    @UiThread
    public MyEvaluateAdt$ViewHolder_ViewBinding(MyEvaluateAdt.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from source or the view has another type; the
        // quoted string names the field in that error.
        target.myCommentCivHead = Utils.findRequiredViewAsType(source, R.id.my_comment_civ_head, "field 'myCommentCivHead'", CircularImageView.class);
        target.myCommentTvAlias = Utils.findRequiredViewAsType(source, R.id.my_comment_tv_alias, "field 'myCommentTvAlias'", TextView.class);
        target.myCommentRbarLevel = Utils.findRequiredViewAsType(source, R.id.my_comment_rbar_level, "field 'myCommentRbarLevel'", RatingBar.class);
        target.myCommentTvContent = Utils.findRequiredViewAsType(source, R.id.my_comment_tv_content, "field 'myCommentTvContent'", TextView.class);
        // The nested picture grid; the holder gives it a layout manager and spacing only after
        // these fields are filled.
        target.myCommentMrviewImage = Utils.findRequiredViewAsType(source, R.id.my_comment_mrview_image, "field 'myCommentMrviewImage'", MeasureRecyclerView.class);
        // The product cover is looked up as an ImageView.
        target.myCommentTvGoodSample = Utils.findRequiredViewAsType(source, R.id.my_comment_tv_good_sample, "field 'myCommentTvGoodSample'", ImageView.class);
        target.myCommentTvGoodName = Utils.findRequiredViewAsType(source, R.id.my_comment_tv_good_name, "field 'myCommentTvGoodName'", TextView.class);
        target.myCommentTvGoodPrice = Utils.findRequiredViewAsType(source, R.id.my_comment_tv_good_price, "field 'myCommentTvGoodPrice'", TextView.class);
        target.myCommentTvTime = Utils.findRequiredViewAsType(source, R.id.my_comment_tv_time, "field 'myCommentTvTime'", TextView.class);
        // The delete label, which gets its click listener from the holder once binding is done.
        target.myCommentTvDelete = Utils.findRequiredViewAsType(source, R.id.my_comment_tv_delete, "field 'myCommentTvDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so target can be cleared before the holder's fields are released.
        MyEvaluateAdt.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the row's views be collected even while the holder object
        // is still held.
        target.myCommentCivHead = null;
        target.myCommentTvAlias = null;
        target.myCommentRbarLevel = null;
        target.myCommentTvContent = null;
        target.myCommentMrviewImage = null;
        target.myCommentTvGoodSample = null;
        target.myCommentTvGoodName = null;
        target.myCommentTvGoodPrice = null;
        target.myCommentTvTime = null;
        target.myCommentTvDelete = null;
    }
}
