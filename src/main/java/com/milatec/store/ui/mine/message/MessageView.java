/*
 * Callbacks the presenter uses to update the message screen: show a list, show the empty panel,
 * open another screen, and stop the loading indicators.
 */
package com.milatec.store.ui.mine.message;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.home_message.MsgListBean;

import java.util.List;

public interface MessageView extends BaseView {
    void changeMsg(List<MsgListBean.ListBean> list);

    void nullView();

    void startAty(Class clz, Bundle bundle);

    void refreshOrLoadFinish();
}
