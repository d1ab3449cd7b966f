/*
 * Callbacks the presenter uses to close the add-card screen after a bind and to show or clear the
 * bank name it looked up.
 */
package com.milatec.store.ui.mine.bank_cart.add;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.finance.GetBankInfoBean;

public interface AddBankCartView extends BaseView{

    void finishAty();

    void showBankCartInfo(GetBankInfoBean info);
}
