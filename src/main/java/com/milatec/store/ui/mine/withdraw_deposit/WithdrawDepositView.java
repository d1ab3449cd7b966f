/*
 * Callbacks the withdrawal presenter uses to update the screen with config, wallet balance, the
 * chosen payout account and a finished withdrawal; progress and toasts come from BaseView.
 */
package com.milatec.store.ui.mine.withdraw_deposit;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.system.GetConfigBean;

public interface WithdrawDepositView extends BaseView {
    
    /**
     * 显示提现配置
     */
    void showConfig(GetConfigBean data);
    
    /**
     * 展示用户钱包信息
     */
    void showBalance(GetInfoBean data);
    
    /**
     * 显示提现卡信息
     */
    void showCart(String agencyName, String accountNumber);
    
    /**
     * 提现成功
     */
    void withdrawSucceed();
    
}
