/*
 * What the checkout presenter can ask of its screen: pay info, two hints, the password pad,
 * navigation and closing.
 */
package com.milatec.store.ui.pay;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.flow.PayBean;

public interface PayView extends BaseView {

    void showPayInfo(PayBean data);

    void showSetPwdHint();

    void showBalanceHint();

    void showInputPwd();

    void startAty(Class clazz, Bundle bundle);

    void finishAty();
}
