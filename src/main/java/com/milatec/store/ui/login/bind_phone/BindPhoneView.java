/*
 * Callback the presenter uses to give the activity the bound user.
 */
package com.milatec.store.ui.login.bind_phone;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.config.User;

public interface BindPhoneView extends BaseView {

    /**
     * 绑定成功
     *
     * @param user
     */
    void bindSucceed(User user);
}
