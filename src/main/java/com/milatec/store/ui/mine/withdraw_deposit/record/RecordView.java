package com.milatec.store.ui.mine.withdraw_deposit.record;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.finance.WithdrawRecordsBean;

import java.util.List;

/**
 * refreshRoLoadFinish follows every request, successful or not.
 */
public interface RecordView extends BaseView {

    /**
     * 显示提现记录
     */
    void changeRecord(List<WithdrawRecordsBean.ListBean> list);

    /**
     * 显示空视图
     */
    void nullView();
    
    /**
     * 刷新或加载完成
     */
    void refreshRoLoadFinish();

}
