/*
 * Callbacks the presenter uses to drive the group list screen: show the groups, stop the refresh
 * and load indicators, show the empty state and open another screen.
 */
package com.milatec.store.ui.spell_group.my_pell_group;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.activity_group.MyGroupBean;

import java.util.List;

public interface MySpellGroupView extends BaseView{

    void changeGroup(List<MyGroupBean.ListBean> groups);

    void refreshOrLoadFinish();

    void nullView();

    void startAty(Class aty, Bundle data);

}
