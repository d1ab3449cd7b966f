package com.milatec.store.ui.login.register;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.config.User;

/**
 * Description：注册View
 */
public interface RegisterView extends BaseView {
    /**
     * 注册结果回调
     */
    void register(User userBean);
}
