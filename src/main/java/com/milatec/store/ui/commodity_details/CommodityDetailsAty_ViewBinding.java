/*
 * Links CommodityDetailsAty's layout to its view fields and click handler, and undoes that link.
 * The constructor finds each required view in the source view (the window's decor view by
 * default), casts it, and assigns it to the activity. Nine clickable views get debounced listeners
 * that all call onViewClicked. Those views are also kept here so unbind can detach them later.
 * unbind must come after construction and may run only once, because it clears target and a second
 * call throws.
 */
package com.milatec.store.ui.commodity_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.banner.ConvenientBanner;

import com.milatec.store.R;
import com.milatec.store.view.MeasureRecyclerView;
import com.milatec.store.view.MeasureWebView;

public class CommodityDetailsAty_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private CommodityDetailsAty target;

  /**
   * The clicked views are held here, apart from the activity's fields, because four of them (back,
   * share, join cart, buy) have no field on the activity, yet unbind must still remove their
   * listeners.
   */
  private View tvLookView;
  private View ivCollectView;
  private View tvCartView;
  private View tvSpecificationView;
  private View tvCollectView;
  private View ivBackView;
  private View ivShareView;
  private View btnJoinCartView;
  private View btnBuyView;

  @UiThread
  public CommodityDetailsAty_ViewBinding(CommodityDetailsAty target) {
    // With no source given, views are looked up from the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailsAty_ViewBinding(final CommodityDetailsAty target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is not in the layout or
    // the view has a different type. A layout missing any of these views therefore fails at bind
    // time, not later.
    target.commodityDetailsLinlayTitle = Utils.findRequiredViewAsType(source, R.id.commodity_details_linlay_title, "field 'commodityDetailsLinlayTitle'", LinearLayout.class);
    target.commodityDetailsConbannerCarousel = Utils.findRequiredViewAsType(source, R.id.commodity_details_conbanner_carousel, "field 'commodityDetailsConbannerCarousel'", ConvenientBanner.class);
    target.commodityDetailsTvName = Utils.findRequiredViewAsType(source, R.id.commodity_details_tv_name, "field 'commodityDetailsTvName'", TextView.class);
    target.commodityDetailsTvPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_tv_price, "field 'commodityDetailsTvPrice'", TextView.class);
    target.commodityDetailsTvRawPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_tv_raw_price, "field 'commodityDetailsTvRawPrice'", TextView.class);
    target.commodityDetailsTvCutePet = Utils.findRequiredViewAsType(source, R.id.commodity_details_tv_cute_pet, "field 'commodityDetailsTvCutePet'", TextView.class);
    target.commodityDetailsMrviewComments = Utils.findRequiredViewAsType(source, R.id.commodity_details_mrview_comments, "field 'commodityDetailsMrviewComments'", MeasureRecyclerView.class);
    // Views that are both fields and click targets are fetched untyped first. That way the same
    // view object can be cast into the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.commodity_details_tv_look, "field 'commodityDetailsTvLook' and method 'onViewClicked'");
    target.commodityDetailsTvLook = Utils.castView(view, R.id.commodity_details_tv_look, "field 'commodityDetailsTvLook'", TextView.class);
    tvLookView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not send two clicks to
    // the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commodityDetailsMwviewImageText = Utils.findRequiredViewAsType(source, R.id.commodity_details_mwview_image_text, "field 'commodityDetailsMwviewImageText'", MeasureWebView.class);
    view = Utils.findRequiredView(source, R.id.commodity_details_iv_collect, "field 'commodityDetailsIvCollect' and method 'onViewClicked'");
    target.commodityDetailsIvCollect = Utils.castView(view, R.id.commodity_details_iv_collect, "field 'commodityDetailsIvCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_details_tv_cart, "field 'commodityDetailsTvCart' and method 'onViewClicked'");
    target.commodityDetailsTvCart = Utils.castView(view, R.id.commodity_details_tv_cart, "field 'commodityDetailsTvCart'", TextView.class);
    tvCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_details_tv_specification, "field 'commodityDetailsTvSpecification' and method 'onViewClicked'");
    target.commodityDetailsTvSpecification = Utils.castView(view, R.id.commodity_details_tv_specification, "field 'commodityDetailsTvSpecification'", TextView.class);
    tvSpecificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commodityDetailsLinlaySpecification = Utils.findRequiredViewAsType(source, R.id.commodity_details_linlay_specification, "field 'commodityDetailsLinlaySpecification'", LinearLayout.class);
    target.commodityDetailsTvCartQuantity = Utils.findRequiredViewAsType(source, R.id.commodity_details_tv_cart_quantity, "field 'commodityDetailsTvCartQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commodity_details_tv_collect, "field 'commodityDetailsTvCollect' and method 'onViewClicked'");
    target.commodityDetailsTvCollect = Utils.castView(view, R.id.commodity_details_tv_collect, "field 'commodityDetailsTvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commodityDetailsLinlayComments = Utils.findRequiredViewAsType(source, R.id.commodity_details_linlay_comments, "field 'commodityDetailsLinlayComments'", LinearLayout.class);
    // The back button only needs a click handler, so it is stored here and never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.commodity_details_iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_details_iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_details_btn_join_cart, "method 'onViewClicked'");
    btnJoinCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_details_btn_buy, "method 'onViewClicked'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this once when the activity's views are no longer used.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailsAty target = this.target;
    // A second call throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared so it no longer holds views after unbinding.
    target.commodityDetailsLinlayTitle = null;
    target.commodityDetailsConbannerCarousel = null;
    target.commodityDetailsTvName = null;
    target.commodityDetailsTvPrice = null;
    target.commodityDetailsTvRawPrice = null;
    target.commodityDetailsTvCutePet = null;
    target.commodityDetailsMrviewComments = null;
    target.commodityDetailsTvLook = null;
    target.commodityDetailsMwviewImageText = null;
    target.commodityDetailsIvCollect = null;
    target.commodityDetailsTvCart = null;
    target.commodityDetailsTvSpecification = null;
    target.commodityDetailsLinlaySpecification = null;
    target.commodityDetailsTvCartQuantity = null;
    target.commodityDetailsTvCollect = null;
    target.commodityDetailsLinlayComments = null;

    // Listeners are removed before the references are dropped, so the views no longer hold this
    // binding's anonymous listeners, which point back to the activity.
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvCartView.setOnClickListener(null);
    tvCartView = null;
    tvSpecificationView.setOnClickListener(null);
    tvSpecificationView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    btnJoinCartView.setOnClickListener(null);
    btnJoinCartView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
