/*
 * View contract for the code screen: toasts from BaseView, plus opening another screen.
 */
package com.milatec.store.ui.set_pwd;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;

public interface SetPwdCodeView extends BaseView {

    void startAty(Class aty, Bundle bundle);
}
