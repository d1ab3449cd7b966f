/*
 * Screen callbacks the presenter uses to open the next activity and flag a changed result.
 */
package com.milatec.store.ui.mine.amend_phone.verify_phone;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;

public interface VerifyPhoneView extends BaseView {
    void startAty(Class aClass, Bundle bundle);

    void changData();
}
