/*
 * Fills a view holder's avatar and label fields from an inflated row by resource id, and clears
 * them on unbind. The constructor must run before unbind, and unbind works only once.
 */
package com.milatec.store.ui.spell_group.details.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.store.R;

public class SpellGroupDetailsAdt$ViewHolder_ViewBinding implements Unbinder {
  private SpellGroupDetailsAdt.ViewHolder target;

  @UiThread
  public SpellGroupDetailsAdt$ViewHolder_ViewBinding(SpellGroupDetailsAdt.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.spellGroupDetailsCivHead = Utils.findRequiredViewAsType(source, R.id.spell_group_details_civ_head, "field 'spellGroupDetailsCivHead'", CircularImageView.class);
    target.spellGroupDetailsTvHead = Utils.findRequiredViewAsType(source, R.id.spell_group_details_tv_head, "field 'spellGroupDetailsTvHead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellGroupDetailsAdt.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spellGroupDetailsCivHead = null;
    target.spellGroupDetailsTvHead = null;
  }
}
