/*
 * Binds the product-details activity's views and click handlers by resource id, and later releases
 * them. The two-argument constructor looks up every view under a root view and assigns it to a
 * field on the activity. Eight of these views also get a click listener, and every one of those
 * listeners forwards to the activity's single onViewClicked. Those eight views are kept in the
 * viewSource fields so that unbind can detach their listeners. unbind then nulls every field it
 * filled, so the activity must not touch these views after it runs.
 */
package com.milatec.store.ui.aty_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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

public class AtyDetailsAty_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and a null value is how a
     * second unbind call is detected.
     */
    private AtyDetailsAty target;

    /**
     * viewSource through viewSource7 hold the eight clickable views in binding order; for the
     * pay-price and open-group layouts they are the only reference kept, because the activity has
     * no field for them.
     */
    private View viewSource;
    private View viewSource1;
    private View viewSource2;
    private View viewSource3;
    private View viewSource4;
    private View viewSource5;
    private View viewSource6;
    private View viewSource7;

    /**
     * Uses the window's decor view as the lookup root, so any view in the activity's content can
     * be found; the layout must already be set, or the required-view lookups throw.
     */
    @UiThread
    public AtyDetailsAty_ViewBinding(AtyDetailsAty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Plain fields use findRequiredViewAsType, while clickable views are fetched with
     * findRequiredView and then castView so the same instance can also get a listener; the quoted
     * description strings only appear in the exception raised when an id is missing or has the
     * wrong type.
     */
    @UiThread
    public AtyDetailsAty_ViewBinding(final AtyDetailsAty target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable lookup; its value is copied into a viewSource
        // field before being overwritten.
        View view;
        view = Utils.findRequiredView(source, R.id.atyl_details_iv_collect, "field 'atyDetailsIvCollect' and method 'onViewClicked'");
        target.atyDetailsIvCollect = Utils.castView(view, R.id.atyl_details_iv_collect, "field 'atyDetailsIvCollect'", ImageView.class);
        viewSource = view;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted to the
        // main thread, has run, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight handlers call the same method with the clicked view, so the activity
                // has to branch on v.getId() to tell the collect, order, look, back, share,
                // specification, pay-price and open-group clicks apart.
                target.onViewClicked(v);
            }
        });
        target.atyDetailsLinlayTitle = Utils.findRequiredViewAsType(source, R.id.aty_details_linlay_title, "field 'atyDetailsLinlayTitle'", LinearLayout.class);
        target.atyDetailsTvStatusName = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_status_name, "field 'atyDetailsTvStatusName'", TextView.class);
        target.atyDetailsTvHour = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_hour, "field 'atyDetailsTvHour'", TextView.class);
        target.atyDetailsTvMinute = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_minute, "field 'atyDetailsTvMinute'", TextView.class);
        target.atyDetailsTvSecond = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_second, "field 'atyDetailsTvSecond'", TextView.class);
        view = Utils.findRequiredView(source, R.id.aty_details_btn_order, "field 'atyDetailsBtnOrder' and method 'onViewClicked'");
        target.atyDetailsBtnOrder = Utils.castView(view, R.id.aty_details_btn_order, "field 'atyDetailsBtnOrder'", Button.class);
        viewSource1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.atyDetailsConbannerCarousel = Utils.findRequiredViewAsType(source, R.id.aty_details_conbanner_carousel, "field 'atyDetailsConbannerCarousel'", ConvenientBanner.class);
        target.atyDetailsTvName = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_name, "field 'atyDetailsTvName'", TextView.class);
        target.atyDetailsTvPrice = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_price, "field 'atyDetailsTvPrice'", TextView.class);
        target.atyDetailsTvRawPrice = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_raw_price, "field 'atyDetailsTvRawPrice'", TextView.class);
        target.atyDetailsTvCutePet = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_cute_pet, "field 'atyDetailsTvCutePet'", TextView.class);
        target.atyDetailsMrviewComments = Utils.findRequiredViewAsType(source, R.id.aty_details_mrview_comments, "field 'atyDetailsMrviewComments'", MeasureRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.aty_details_tv_look, "field 'atyDetailsTvLook' and method 'onViewClicked'");
        target.atyDetailsTvLook = Utils.castView(view, R.id.aty_details_tv_look, "field 'atyDetailsTvLook'", TextView.class);
        viewSource2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.atyDetailsMwviewImageText = Utils.findRequiredViewAsType(source, R.id.aty_details_mwview_image_text, "field 'atyDetailsMwviewImageText'", MeasureWebView.class);
        target.atyDetailsMrviewOffered = Utils.findRequiredViewAsType(source, R.id.aty_details_mrview_offered, "field 'atyDetailsMrviewOffered'", MeasureRecyclerView.class);
        target.atyDetailsLinlayRule = Utils.findRequiredViewAsType(source, R.id.aty_details_linlay_rule, "field 'atyDetailsLinlayRule'", LinearLayout.class);
        target.atyDetailsLinlayGroup = Utils.findRequiredViewAsType(source, R.id.aty_details_linlay_group, "field 'atyDetailsLinlayGroup'", LinearLayout.class);
        target.atyDetailsTvRule = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_rule, "field 'atyDetailsTvRule'", TextView.class);
        target.atyDetailsTvRuleDetails = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_rule_details, "field 'atyDetailsTvRuleDetails'", TextView.class);
        view = Utils.findRequiredView(source, R.id.aty_details_iv_back, "field 'atyDetailsIvBack' and method 'onViewClicked'");
        target.atyDetailsIvBack = Utils.castView(view, R.id.aty_details_iv_back, "field 'atyDetailsIvBack'", ImageView.class);
        viewSource3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.saty_details_iv_share, "field 'satyDetailsIvShare' and method 'onViewClicked'");
        target.satyDetailsIvShare = Utils.castView(view, R.id.saty_details_iv_share, "field 'satyDetailsIvShare'", ImageView.class);
        viewSource4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.atyDetailsLinlayRush = Utils.findRequiredViewAsType(source, R.id.aty_details_linlay_rush, "field 'atyDetailsLinlayRush'", LinearLayout.class);
        target.atyDetailsTvPayPrice = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_pay_price, "field 'atyDetailsTvPayPrice'", TextView.class);
        target.atyDetailsTvOpenGroupPrice = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_open_group_price, "field 'atyDetailsTvOpenGroupPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.aty_details_tv_specification, "field 'atyDetailsTvSpecification' and method 'onViewClicked'");
        target.atyDetailsTvSpecification = Utils.castView(view, R.id.aty_details_tv_specification, "field 'atyDetailsTvSpecification'", TextView.class);
        viewSource5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.atyDetailsLinlayGroupControl = Utils.findRequiredViewAsType(source, R.id.aty_details_linlay_group_control, "field 'atyDetailsLinlayGroupControl'", LinearLayout.class);
        target.atyDetailsLinlayComments = Utils.findRequiredViewAsType(source, R.id.aty_details_linlay_comments, "field 'atyDetailsLinlayComments'", LinearLayout.class);
        target.atyDetailsLinlaySpecification = Utils.findRequiredViewAsType(source, R.id.aty_details_linlay_specification, "field 'atyDetailsLinlaySpecification'", LinearLayout.class);
        // Only a listener is bound here and no activity field is set, so the activity can reach
        // this layout only through the click callback.
        view = Utils.findRequiredView(source, R.id.aty_details_linlay_pay_price, "method 'onViewClicked'");
        viewSource6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aty_details_linlay_open_group, "method 'onViewClicked'");
        viewSource7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AtyDetailsAty target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once per
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field nulling below, so that this binding no longer references the
        // activity.
        this.target = null;

        // From here on, every view field on the activity is null, and code that still touches
        // them, for example a late timer or network callback, will throw a NullPointerException.
        target.atyDetailsIvCollect = null;
        target.atyDetailsLinlayTitle = null;
        target.atyDetailsTvStatusName = null;
        target.atyDetailsTvHour = null;
        target.atyDetailsTvMinute = null;
        target.atyDetailsTvSecond = null;
        target.atyDetailsBtnOrder = null;
        target.atyDetailsConbannerCarousel = null;
        target.atyDetailsTvName = null;
        target.atyDetailsTvPrice = null;
        target.atyDetailsTvRawPrice = null;
        target.atyDetailsTvCutePet = null;
        target.atyDetailsMrviewComments = null;
        target.atyDetailsTvLook = null;
        target.atyDetailsMwviewImageText = null;
        target.atyDetailsMrviewOffered = null;
        target.atyDetailsLinlayRule = null;
        target.atyDetailsLinlayGroup = null;
        target.atyDetailsTvRule = null;
        target.atyDetailsTvRuleDetails = null;
        target.atyDetailsIvBack = null;
        target.satyDetailsIvShare = null;
        target.atyDetailsLinlayRush = null;
        target.atyDetailsTvPayPrice = null;
        target.atyDetailsTvOpenGroupPrice = null;
        target.atyDetailsTvSpecification = null;
        target.atyDetailsLinlayGroupControl = null;
        target.atyDetailsLinlayComments = null;
        target.atyDetailsLinlaySpecification = null;

        // Each listener captures the final target, so removing the listeners stops the views from
        // keeping the activity reachable; a view is nulled only after its listener is removed.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        viewSource3.setOnClickListener(null);
        viewSource3 = null;
        viewSource4.setOnClickListener(null);
        viewSource4 = null;
        viewSource5.setOnClickListener(null);
        viewSource5 = null;
        viewSource6.setOnClickListener(null);
        viewSource6 = null;
        viewSource7.setOnClickListener(null);
        viewSource7 = null;
    }
}
