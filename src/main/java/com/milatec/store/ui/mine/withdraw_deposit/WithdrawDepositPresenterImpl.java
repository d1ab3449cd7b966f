/*
 * Drives the withdrawal screen. It loads the withdrawal configuration and the user's wallet info,
 * keeps the payout account returned from another activity, and checks an amount before sending a
 * withdrawal. getConfig fires two separate interacter requests, and their results come back
 * through the OnRequestFinishListener callbacks, which push data into the view. withdraw depends
 * on two pieces of state: the balance cached by onGetInfoSucceed and the account id set by
 * CartInfo. So the account must be picked and the info loaded first. Until info arrives the
 * balance stays 0, and every positive amount is refused.
 */
package com.milatec.store.ui.mine.withdraw_deposit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.zero.android.common.util.StringUtils;

import com.milatec.store.R;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.system.GetConfigBean;
import com.milatec.store.config.DataSet;

import org.xutils.x;

public class WithdrawDepositPresenterImpl extends WithdrawDepositPresenter<WithdrawDepositView> implements WithdrawDepositInteracter.OnRequestFinishListener {
    
    /**
     * The payout-account picker must be started with this request code, because CartInfo only
     * accepts results that carry it.
     */
    static final int REQUEST_CODE = 0;
    
    private WithdrawDepositInteracter interacter;
    
    private final String fieldsIdentify = "8";
    /**
     * Comma-separated config keys, all fetched in one getConfig request.
     */
    private final String configIdentify = "withdrawal_ins,withdrawal_fee";
    /**
     * Member id read from the current user at construction; every request is sent for this member.
     */
    private String mId;
    
    private String agencyName;
    private String accountNumber;
    private String withdrawAccountId;
    
    /**
     * Last balance reported by onGetInfoSucceed; withdraw refuses amounts above it.
     */
    private float balance;
    
    public WithdrawDepositPresenterImpl() {
        interacter = new WithdrawDepositInteracterImpl();
        mId = DataSet.getInstance().getUser().getM_id();
    }
    
    @Override
    public void onConfigSucceed(GetConfigBean data) {
        view.showConfig(data);
    }
    
    @Override
    public void onWithdrawSucceed(String message) {
        view.showToast(message);
        view.withdrawSucceed();
    }
    
    @Override
    public void onGetInfoSucceed(GetInfoBean data) {
        if (null == data) {
            return;
        }
        String balance = data.getBalance();
        // A missing or empty balance counts as 0.00, so "" gives 0 and any positive amount is then
        // refused.
        this.balance = Float.parseFloat(TextUtils.isEmpty(balance) ? "0.00" : balance);
        view.showBalance(data);
    }
    
    @Override
    public void onError(String message) {
        view.showToast(message);
    }
    
    @Override
    void getConfig() {
        view.showProgress();
        interacter.getConfig(configIdentify, this);
        // Both requests go out at once, and their results arrive separately in no fixed order.
        interacter.getInfo(mId, fieldsIdentify, this);
    }
    
    @Override
    void withdraw(String amount) {
        // The checks run in this order, so with no account chosen the amount is never looked at,
        // and the parse at the balance check is reached only after isNumber passed. For example,
        // balance 50 and amount "80" shows the over-limit message and sends nothing.
        if (StringUtils.isEmpty(withdrawAccountId)) {
            view.showToast(x.app().getString(R.string.select_bank_cart));
        } else if (StringUtils.isEmpty(amount) || !isNumber(amount)) {
            view.showToast(x.app().getString(R.string.input_withdraw_price));
        } else if (balance < Float.parseFloat(amount)) {
            view.showToast(x.app().getString(R.string.input_less_than_limit_price_of_price));
        } else {
            interacter.withdraw(mId, withdrawAccountId, amount, this);
        }
    }
    
    @Override
    void CartInfo(int requestCode, int resultCode, Intent data) {
        // Results with another request code, or cancelled results, are ignored and the previous
        // selection is kept.
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            agencyName = data.getStringExtra("agency_name");
            accountNumber = data.getStringExtra("account_number");
            withdrawAccountId = data.getStringExtra("withdraw_account_id");
            view.showCart(agencyName, accountNumber);
        }
    }
    
    /**
     * True for whatever Float.parseFloat accepts, such as "12.5" or "1e3".
     */
    private static boolean isNumber(String value) {
        try {
            Float.parseFloat(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    
}
