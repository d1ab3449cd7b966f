/*
 * Declares what the withdrawal screen needs from its presenter: loading the config, withdrawing a
 * typed amount, and handling the card picker's result.
 */
package com.milatec.store.ui.mine.withdraw_deposit;

import android.content.Intent;

import com.milatec.frame.ui.BasePresenter;

/**
 * @describe 提现
 */
public abstract class WithdrawDepositPresenter<T> extends BasePresenter<T> {
    abstract void getConfig();
    abstract void withdraw(String input_sum);

    abstract void CartInfo(int requestCode, int resultCode, Intent data);
}
