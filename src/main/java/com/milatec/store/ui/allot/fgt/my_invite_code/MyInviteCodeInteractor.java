/*
 * Contract for fetching member info: getInfo takes a member id and a field selector and reports
 * either the bean or an error message to the listener.
 */
package com.milatec.store.ui.allot.fgt.my_invite_code;

import com.milatec.store.bean.center.GetInfoBean;

public interface MyInviteCodeInteractor {

    void getInfo(String mId, String fieldsIdentify, OnRequestFinishedListener onRequestFinishedListener);

    interface OnRequestFinishedListener {
        void onGetInfoSucceed(GetInfoBean bean);

        void onError(String content);
    }

}
