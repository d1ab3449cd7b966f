/*
 * Connects each view of one group-buy list row to its field on MySpellGroupAdt.ViewHolder, and
 * later releases those references. The constructor looks up every id inside the row view passed as
 * source and stores the cast result in the holder, so the holder's fields are filled before any of
 * its own code uses them. unbind reverses this exactly once. The holder and this binder share the
 * same twenty fields, so adding or removing an @BindView field on the holder needs a matching
 * lookup here and a matching null in unbind.
 */
package com.milatec.store.ui.spell_group.my_pell_group.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.store.R;
import com.milatec.store.view.MeasureRecyclerView;

public class MySpellGroupAdt$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is kept only so unbind can clear it, and unbind sets it to null to
   * mark the bindings as released.
   */
  private MySpellGroupAdt.ViewHolder target;

  /**
   * Each lookup searches source by id and casts the view to the given class. It throws, with the
   * quoted field description in the message, if the view is absent or of another type, so a layout
   * missing any of these ids fails when the row is created rather than later at bind time.
   */
  @UiThread
  public MySpellGroupAdt$ViewHolder_ViewBinding(MySpellGroupAdt.ViewHolder target, View source) {
    this.target = target;

    target.mySpellGroupTvName = Utils.findRequiredViewAsType(source, R.id.my_spell_group_tv_name, "field 'mySpellGroupTvName'", TextView.class);
    target.mySpellGroupTvStatus = Utils.findRequiredViewAsType(source, R.id.my_spell_group_tv_status, "field 'mySpellGroupTvStatus'", TextView.class);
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
    // The avatar strip is bound as a MeasureRecyclerView. MySpellGroupAdt gives it a layout
    // manager and an overlap decoration right after this binding runs.
    target.mySpellGroupRviewHeaders = Utils.findRequiredViewAsType(source, R.id.my_spell_group_rview_headers, "field 'mySpellGroupRviewHeaders'", MeasureRecyclerView.class);
    target.mySpellGroupTvPayPrice = Utils.findRequiredViewAsType(source, R.id.my_spell_group_tv_pay_price, "field 'mySpellGroupTvPayPrice'", TextView.class);
    // The delete and details buttons are plain TextView views and only the invite button is an
    // FButton. Each class passed here must match the holder's field declaration.
    target.mySpellGroupBtnDelete = Utils.findRequiredViewAsType(source, R.id.my_spell_group_btn_delete, "field 'mySpellGroupBtnDelete'", TextView.class);
    target.mySpellGroupBtnDetails = Utils.findRequiredViewAsType(source, R.id.my_spell_group_btn_details, "field 'mySpellGroupBtnDetails'", TextView.class);
    target.mySpellGroupFbtnInviteFriends = Utils.findRequiredViewAsType(source, R.id.my_spell_group_fbtn_invite_friends, "field 'mySpellGroupFbtnInviteFriends'", FButton.class);
    target.mySpellGroupLinlayBtns = Utils.findRequiredViewAsType(source, R.id.my_spell_group_linlay_btns, "field 'mySpellGroupLinlayBtns'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySpellGroupAdt.ViewHolder target = this.target;
    // The target is read into a local and the field is nulled before clearing, so a second call
    // finds null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order.
    target.mySpellGroupTvName = null;
    target.mySpellGroupTvStatus = null;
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
    target.mySpellGroupRviewHeaders = null;
    target.mySpellGroupTvPayPrice = null;
    target.mySpellGroupBtnDelete = null;
    target.mySpellGroupBtnDetails = null;
    target.mySpellGroupFbtnInviteFriends = null;
    target.mySpellGroupLinlayBtns = null;
  }
}
