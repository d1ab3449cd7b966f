/*
 * View contract for the account screen: the presenter calls Login or notLogin to show login state,
 * showHeaderBg for the background, and the start methods to open screens, with startAtyForReq also
 * passing a request code.
 */
package com.milatec.store.ui.mine;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.center.GetCenterBackgroundBean;
import com.milatec.store.bean.center.GetInfoBean;

public interface MineView extends BaseView {

    /**
     * 用户登录
     */
    void Login(GetInfoBean bean);

    /**
     * 未登陆状态
     */
    void notLogin();

    /**
     * 展示背景图片
     */
    void showHeaderBg(GetCenterBackgroundBean bean);

    void startAty(Class cls, Bundle bundle);

    void startAtyForReq(Class cls, Bundle bundle, int reqCode);
}
