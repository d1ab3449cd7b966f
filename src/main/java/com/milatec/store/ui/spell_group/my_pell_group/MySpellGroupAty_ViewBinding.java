/*
 * Looks up the activity's three layout views by id, checks their types and stores them in its
 * fields. unbind sets them back to null and can run only once.
 */
package com.milatec.store.ui.spell_group.my_pell_group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class MySpellGroupAty_ViewBinding implements Unbinder {
  private MySpellGroupAty target;

  @UiThread
  public MySpellGroupAty_ViewBinding(MySpellGroupAty target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySpellGroupAty_ViewBinding(MySpellGroupAty target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, naming the field in the message.
    target.mySpellGroupTvClassify = Utils.findRequiredViewAsType(source, R.id.my_spell_group_tv_classify, "field 'mySpellGroupTvClassify'", LinearLayout.class);
    target.mySpellGroupSwtlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_spell_group_swtlrview_content, "field 'mySpellGroupSwtlrviewContent'", SwipeToLoadRecyclerView.class);
    target.mySpellGroupLinlayNull = Utils.findRequiredViewAsType(source, R.id.my_spell_group_linlay_null, "field 'mySpellGroupLinlayNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySpellGroupAty target = this.target;
    // The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySpellGroupTvClassify = null;
    target.mySpellGroupSwtlrviewContent = null;
    target.mySpellGroupLinlayNull = null;
  }
}
