/*
 * Lists the calls MyWalletPresenterImpl uses to update the wallet screen: show records or the
 * balance, hide the record section, stop the indicators, open a screen with or without a result,
 * and close the screen.
 */
package com.milatec.store.ui.mine.my_wallet;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.finance.BalanceRecordsBean;

import java.util.List;

public interface MyWalletView extends BaseView {

    /**
     * Receives the presenter's own list instance, the same one on every call.
     */
    void changeBalanceRecords(List<BalanceRecordsBean.ListBean> records);

    void refreshOrLoadFinish();

    void showBalance(String balance);

    void nullView();

    void startAtyForReq(Class cls, Bundle bundle, int req);

    void startAty(Class cls, Bundle bundle);

    void finishAty();
}
