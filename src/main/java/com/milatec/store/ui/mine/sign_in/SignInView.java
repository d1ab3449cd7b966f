/*
 * The screen updates the presenter drives: replacing the record list, showing sign data, and
 * ending the refresh and load-more indicators.
 */
package com.milatec.store.ui.mine.sign_in;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.center.GetSignDataBean;
import com.milatec.store.bean.center.SignRecordsBean;

import java.util.List;

public interface SignInView extends BaseView {
    //刷新签到记录
    void changeSignInRecord(List<SignRecordsBean.ListBean> records);

    //刷新签到数据
    void changeSignInData(GetSignDataBean data);

    /**
     * This is called after each record response and after each error, whether or not any data
     * changed.
     */
    void refreshOrLoadFinish();
}
