/*
 * Callbacks the password presenter uses after success: update the cached user, then close the
 * screens.
 */
package com.milatec.store.ui.set_pwd;

import com.milatec.frame.ui.BaseView;

public interface SetPwdView extends BaseView {

    void changeInfo();

    void finishAty();
}
