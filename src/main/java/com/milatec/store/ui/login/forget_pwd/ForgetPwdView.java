/*
 * Adds nothing to BaseView, so presenter calls such as showToast resolve there.
 */
package com.milatec.store.ui.login.forget_pwd;

import com.milatec.frame.ui.BaseView;

public interface ForgetPwdView extends BaseView {
}
