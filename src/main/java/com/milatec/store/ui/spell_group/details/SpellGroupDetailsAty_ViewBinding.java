/*
 * Connects the activity's bound fields and click method to its views. The constructor finds each
 * required view by id in a source view, which by default is the window's decor view, and casts it
 * to the field's type. The same constructor gives the two buttons click listeners that call
 * onViewClicked. unbind can run once: it nulls every field on the activity and removes both
 * listeners.
 */
package com.milatec.store.ui.spell_group.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.store.R;

/**
 * ButterKnife.bind finds this class by the activity's class name plus _ViewBinding and calls the
 * one-argument constructor.
 */
public class SpellGroupDetailsAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings are already cleared.
   */
  private SpellGroupDetailsAty target;

  /**
   * Kept only so unbind can remove the listener from the order button.
   */
  private View view2131231660;

  /**
   * Kept only so unbind can remove the listener from the invite button.
   */
  private View view2131231662;

  @UiThread
  public SpellGroupDetailsAty_ViewBinding(SpellGroupDetailsAty target) {
    // Searches the whole window, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellGroupDetailsAty_ViewBinding(final SpellGroupDetailsAty target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has a different type, an IllegalStateException is thrown;
    // the quoted string only names the field in that message.
    target.spellGroupCommodityIvSample = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_iv_sample, "field 'spellGroupCommodityIvSample'", ImageView.class);
    target.spellGroupCommodityTvName = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_name, "field 'spellGroupCommodityTvName'", TextView.class);
    target.spellGroupCommodityTvGroupPrice = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_group_price, "field 'spellGroupCommodityTvGroupPrice'", TextView.class);
    target.spellGroupCommodityTvSpecification = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_specification, "field 'spellGroupCommodityTvSpecification'", TextView.class);
    target.spellGroupCommodityTvNumber = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_number, "field 'spellGroupCommodityTvNumber'", TextView.class);
    target.spellGroupCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_price, "field 'spellGroupCommodityTvPrice'", TextView.class);
    target.spellGroupCommodityTvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_people_number, "field 'spellGroupCommodityTvPeopleNumber'", TextView.class);
    target.spellGroupCommodityTvShort = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_short, "field 'spellGroupCommodityTvShort'", TextView.class);
    target.spellGroupCommodityLinlayShort = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_linlay_short, "field 'spellGroupCommodityLinlayShort'", LinearLayout.class);
    target.spellGroupCommodityLinlayUnitPrice = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_linlay_unit_price, "field 'spellGroupCommodityLinlayUnitPrice'", LinearLayout.class);
    target.spellGroupCommodityTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_unit_price, "field 'spellGroupCommodityTvUnitPrice'", TextView.class);
    target.spellGroupCommodityLinlayPrice = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_linlay_price, "field 'spellGroupCommodityLinlayPrice'", LinearLayout.class);
    target.spellGroupDetailsLinlayCount = Utils.findRequiredViewAsType(source, R.id.spell_group_details_linlay_count, "field 'spellGroupDetailsLinlayCount'", LinearLayout.class);
    target.spellGroupDetailsTvNumber = Utils.findRequiredViewAsType(source, R.id.spell_group_details_tv_number, "field 'spellGroupDetailsTvNumber'", TextView.class);
    target.spellGroupDetailsTvHour = Utils.findRequiredViewAsType(source, R.id.spell_group_details_tv_hour, "field 'spellGroupDetailsTvHour'", TextView.class);
    target.spellGroupDetailsTvMinute = Utils.findRequiredViewAsType(source, R.id.spell_group_details_tv_minute, "field 'spellGroupDetailsTvMinute'", TextView.class);
    target.spellGroupDetailsTvSecond = Utils.findRequiredViewAsType(source, R.id.spell_group_details_tv_second, "field 'spellGroupDetailsTvSecond'", TextView.class);
    target.spellGroupDetailsTvSuccess = Utils.findRequiredViewAsType(source, R.id.spell_group_details_tv_success, "field 'spellGroupDetailsTvSuccess'", TextView.class);
    target.spellGroupDetailsRviewHead = Utils.findRequiredViewAsType(source, R.id.spell_group_details_rview_head, "field 'spellGroupDetailsRviewHead'", RecyclerView.class);
    // The two buttons are found as plain Views first because the same object must get both a field
    // and a click listener.
    view = Utils.findRequiredView(source, R.id.spell_group_details_btn_look_order, "field 'spellGroupDetailsBtnLookOrder' and method 'onViewClicked'");
    // The cast checks the view against TextView and reports a wrong type with the field's name.
    target.spellGroupDetailsBtnLookOrder = Utils.castView(view, R.id.spell_group_details_btn_look_order, "field 'spellGroupDetailsBtnLookOrder'", TextView.class);
    view2131231660 = view;
    // A debouncing listener drops a second click that comes before the first has been handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The invite button follows the same steps as the order button, cast to FButton.
    view = Utils.findRequiredView(source, R.id.spell_group_details_fbtn_invite_friends, "field 'spellGroupDetailsFbtnInviteFriends' and method 'onViewClicked'");
    target.spellGroupDetailsFbtnInviteFriends = Utils.castView(view, R.id.spell_group_details_fbtn_invite_friends, "field 'spellGroupDetailsFbtnInviteFriends'", FButton.class);
    view2131231662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpellGroupDetailsAty target = this.target;
    // A second call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above already fails for any later
    // call.
    this.target = null;

    target.spellGroupCommodityIvSample = null;
    target.spellGroupCommodityTvName = null;
    target.spellGroupCommodityTvGroupPrice = null;
    target.spellGroupCommodityTvSpecification = null;
    target.spellGroupCommodityTvNumber = null;
    target.spellGroupCommodityTvPrice = null;
    target.spellGroupCommodityTvPeopleNumber = null;
    target.spellGroupCommodityTvShort = null;
    target.spellGroupCommodityLinlayShort = null;
    target.spellGroupCommodityLinlayUnitPrice = null;
    target.spellGroupCommodityTvUnitPrice = null;
    target.spellGroupCommodityLinlayPrice = null;
    target.spellGroupDetailsLinlayCount = null;
    target.spellGroupDetailsTvNumber = null;
    target.spellGroupDetailsTvHour = null;
    target.spellGroupDetailsTvMinute = null;
    target.spellGroupDetailsTvSecond = null;
    target.spellGroupDetailsTvSuccess = null;
    target.spellGroupDetailsRviewHead = null;
    target.spellGroupDetailsBtnLookOrder = null;
    target.spellGroupDetailsFbtnInviteFriends = null;

    // Removing the listeners frees the anonymous listeners' references to the activity, so it can
    // be collected.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131231662.setOnClickListener(null);
    view2131231662 = null;
  }
}
