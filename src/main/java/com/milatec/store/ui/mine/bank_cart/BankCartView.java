/*
 * Screen operations the presenter calls: show the list or the empty layout, open the delete
 * prompt, close, return a chosen account, or start another screen for a result.
 */
package com.milatec.store.ui.mine.bank_cart;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.finance.MyWithdrawAccountBean;

import java.util.List;

public interface BankCartView extends BaseView {

    void showBankCart(List<MyWithdrawAccountBean.ListBean> bankCarts);

    void showHint();

    void finishAty();

    void requestResult(String withdrawAccountId, String accountNumber, String agencyName);

    void startAtyForReq(Class clazz, Bundle extras, int requestCode);

    void nullView();

}
