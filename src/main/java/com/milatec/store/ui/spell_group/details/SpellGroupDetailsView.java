/*
 * Callbacks the presenter uses on the activity: render a loaded group, close the screen.
 */
package com.milatec.store.ui.spell_group.details;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.activity_group.GroupDetailBean;

/**
 * Description : 拼团详情
 */

public interface SpellGroupDetailsView extends BaseView {

    void showDetails(GroupDetailBean data);

    void finishAty();
}
