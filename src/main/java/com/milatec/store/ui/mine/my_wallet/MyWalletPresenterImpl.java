/*
 * Keeps the wallet's record list and page counter and drives MyWalletView. First load and refresh
 * reset the page to 1 and start two requests, one for the balance and one for the first page of
 * records. Load more asks for page+1 and advances the counter only when that request succeeds.
 * Refresh results replace the kept list, load results append to it, and the same list instance
 * goes to the view each time. Errors from either request stop the indicators and hide the record
 * section while nothing is loaded.
 */
package com.milatec.store.ui.mine.my_wallet;

import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.R;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.finance.BalanceRecordsBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.mine.bank_cart.BankCartAty;
import com.milatec.store.ui.mine.withdraw_deposit.WithdrawDepositAty;
import com.milatec.store.ui.recharge.RechargeAty;

import java.util.ArrayList;
import java.util.List;

public class MyWalletPresenterImpl extends MyWalletPresenter<MyWalletView> implements MyWalletInteractor.OnRequestFinishedListener {

    private final String VALUE_FIELDS_IDENTIFY = "8";

    private MyWalletInteractor interactor;
    private List<BalanceRecordsBean.ListBean> balanceRecords;
    /**
     * Holds the last page loaded. Example: after a refresh it is 1, a load asks for "2", and
     * success sets it to 2. After a failure it stays at 1, so the next load asks for "2" again.
     */
    private int page = 1;

    private String mId;

    /**
     * These codes are passed to startAtyForReq; the activity's onActivityResult ignores them and
     * checks only the result code.
     */
    private final int REQUEST_WITHDRAW_DEPOSIT = 0;
    private final int REQUEST_RECHARGE = 1;

    public MyWalletPresenterImpl() {
        interactor = new MyWalletInteractorImpl();
        // The member id is read once, when the presenter is built, and reused for every request.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onRecordsRefreshSucceed(List<BalanceRecordsBean.ListBean> records) {
        view.refreshOrLoadFinish();
        view.removeProgress();
        // The list is created on first use, and also replaced whenever it is empty.
        if (ListUtils.isEmpty(balanceRecords)) {
            balanceRecords = new ArrayList<>();
        }
        // The list is cleared before the empty check, so an empty first page leaves no old records
        // and hides the section.
        balanceRecords.clear();
        if (ListUtils.isEmpty(records)) {
            view.nullView();
            return;
        }
        balanceRecords.addAll(records);
        view.changeBalanceRecords(balanceRecords);
    }

    @Override
    public void onRecordsLoadSucceed(List<BalanceRecordsBean.ListBean> records) {
        // The counter moves before the result is checked, so an empty page still counts. Example:
        // an empty page 3 sets page to 3, and the next load asks for 4.
        page++;
        view.refreshOrLoadFinish();
        view.removeProgress();
        if (ListUtils.isEmpty(balanceRecords)) {
            balanceRecords = new ArrayList<>();
        }
        // 加载更多时追加到已有记录之后
        if (ListUtils.isEmpty(records)) {
            // An empty page changes nothing on screen apart from stopping the indicators.
            return;
        }
        balanceRecords.addAll(records);
        view.changeBalanceRecords(balanceRecords);
    }

    @Override
    public void onBalanceSucceed(GetInfoBean balance) {
        view.removeProgress();
        view.showBalance(balance.getBalance());
    }

    @Override
    public void onError(String msg) {
        view.removeProgress();
        view.showToast(msg);
        // Runs for either request; the record section is hidden only while no records are loaded.
        if (ListUtils.isEmpty(balanceRecords)) {
            view.nullView();
        }
        view.refreshOrLoadFinish();
    }

    @Override
    void initBalanceRecords() {
        // Only the first load shows the progress view; a refresh relies on the swipe indicator.
        view.showProgress();
        page = 1;
        // The two requests run independently, and their callbacks may arrive in either order.
        interactor.getInfo(mId, VALUE_FIELDS_IDENTIFY, this);
        interactor.balanceRecords(mId, "" + page, this);
    }

    @Override
    void refreshBalanceRecords() {
        page = 1;
        interactor.getInfo(mId, VALUE_FIELDS_IDENTIFY, this);
        interactor.balanceRecords(mId, "" + page, this);
    }

    @Override
    void loadBalanceRecords() {
        // The counter itself is not changed here; onRecordsLoadSucceed advances it.
        interactor.balanceRecords(mId, "" + (page + 1), this);
    }

    @Override
    void click(View view) {
        // Other view ids fall through without any action.
        switch (view.getId()) {
            case R.id.my_wallet_iv_back:
                this.view.finishAty();
                break;
            case R.id.my_wallet_tv_withdraw:
                this.view.startAtyForReq(WithdrawDepositAty.class, null, REQUEST_WITHDRAW_DEPOSIT);
                break;
            case R.id.my_wallet_tv_recharge:
                this.view.startAtyForReq(RechargeAty.class, null, REQUEST_RECHARGE);
                break;
            case R.id.my_wallet_tv_bank_card:
                Bundle bundle = new Bundle();
                bundle.putString("whence", "wallet");
                // The bank-card screen is started without a request code, so coming back from it
                // does not reload the wallet.
                this.view.startAty(BankCartAty.class, bundle);
                break;
        }
    }
}
