/*
 * Binds PublishEvaluateAty's annotated fields to views found by id and routes clicks on the back
 * and publish views to onViewClicked. The one-argument constructor searches the activity's decor
 * view, so it must run after the content view is set. unbind reverses everything: it nulls each
 * bound field, detaches both click listeners and drops the stored views. unbind can run only once
 * per binding.
 */
package com.milatec.store.ui.mine.my_evaluate.publish_evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;
import com.milatec.store.view.MeasureRecyclerView;

public class PublishEvaluateAty_ViewBinding implements Unbinder {
  private PublishEvaluateAty target;

  /**
   * The two click-bound views are kept here so unbind can remove their listeners.
   */
  private View view2131231431;

  private View view2131231436;

  @UiThread
  public PublishEvaluateAty_ViewBinding(PublishEvaluateAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishEvaluateAty_ViewBinding(final PublishEvaluateAty target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an exception naming the field when the id is missing from
    // the layout or the view has another type, so the layout and the field types must stay in
    // step.
    target.publishEvaluateRabarLevel = Utils.findRequiredViewAsType(source, R.id.publish_evaluate_rabar_level, "field 'publishEvaluateRabarLevel'", RatingBar.class);
    target.publishEvaluateEdtContent = Utils.findRequiredViewAsType(source, R.id.publish_evaluate_edt_content, "field 'publishEvaluateEdtContent'", EditText.class);
    target.publishEvaluateRviewImage = Utils.findRequiredViewAsType(source, R.id.publish_evaluate_rview_image, "field 'publishEvaluateRviewImage'", MeasureRecyclerView.class);
    target.publishEvaluateTvHintBottom = Utils.findRequiredViewAsType(source, R.id.publish_evaluate_tv_hint_bottom, "field 'publishEvaluateTvHintBottom'", TextView.class);
    target.myOrderCommodityIvSample = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_iv_sample, "field 'myOrderCommodityIvSample'", ImageView.class);
    target.myOrderCommodityTvName = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_name, "field 'myOrderCommodityTvName'", TextView.class);
    target.myOrderCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_price, "field 'myOrderCommodityTvPrice'", TextView.class);
    target.myOrderCommodityTvSpecification = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_specification, "field 'myOrderCommodityTvSpecification'", TextView.class);
    target.myOrderCommodityTvNumber = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_number, "field 'myOrderCommodityTvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_evaluate_iv_back, "method 'onViewClicked'");
    view2131231431 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on the one it just handled,
    // guarding publish against a rapid repeat submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_evaluate_tv_publish, "method 'onViewClicked'");
    view2131231436 = view;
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
    PublishEvaluateAty target = this.target;
    // A second unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishEvaluateRabarLevel = null;
    target.publishEvaluateEdtContent = null;
    target.publishEvaluateRviewImage = null;
    target.publishEvaluateTvHintBottom = null;
    target.myOrderCommodityIvSample = null;
    target.myOrderCommodityTvName = null;
    target.myOrderCommodityTvPrice = null;
    target.myOrderCommodityTvSpecification = null;
    target.myOrderCommodityTvNumber = null;

    // Listeners are removed before the references go, so the views no longer point back into the
    // activity.
    view2131231431.setOnClickListener(null);
    view2131231431 = null;
    view2131231436.setOnClickListener(null);
    view2131231436 = null;
  }
}
