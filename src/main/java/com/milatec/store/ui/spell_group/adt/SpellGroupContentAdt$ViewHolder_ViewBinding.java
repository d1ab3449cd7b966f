/*
 * ButterKnife binding for SpellGroupContentAdt.ViewHolder. The constructor looks up the row's six
 * child views by id and assigns them to the holder's fields, and unbind sets those fields back to
 * null. Each findRequiredViewAsType call carries a field description, which it uses in its error
 * when a view is missing or has the wrong type.
 */
package com.milatec.store.ui.spell_group.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class SpellGroupContentAdt$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; a null value marks this binding as already cleared.
   */
  private SpellGroupContentAdt.ViewHolder target;

  @UiThread
  public SpellGroupContentAdt$ViewHolder_ViewBinding(SpellGroupContentAdt.ViewHolder target,
      View source) {
    this.target = target;

    target.groupIvSample = Utils.findRequiredViewAsType(source, R.id.group_iv_sample, "field 'groupIvSample'", ImageView.class);
    target.groupTvName = Utils.findRequiredViewAsType(source, R.id.group_tv_name, "field 'groupTvName'", TextView.class);
    target.groupTvPrice = Utils.findRequiredViewAsType(source, R.id.group_tv_price, "field 'groupTvPrice'", TextView.class);
    target.groupTvRawPrice = Utils.findRequiredViewAsType(source, R.id.group_tv_raw_price, "field 'groupTvRawPrice'", TextView.class);
    target.groupTvRawDiscounts = Utils.findRequiredViewAsType(source, R.id.group_tv_raw_discounts, "field 'groupTvRawDiscounts'", TextView.class);
    target.groupTvSpell = Utils.findRequiredViewAsType(source, R.id.group_tv_spell, "field 'groupTvSpell'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellGroupContentAdt.ViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later call fails the check
    // above.
    this.target = null;

    target.groupIvSample = null;
    target.groupTvName = null;
    target.groupTvPrice = null;
    target.groupTvRawPrice = null;
    target.groupTvRawDiscounts = null;
    target.groupTvSpell = null;
  }
}
