/*
 * Declares the account page's two requests, user info and header background, with one listener
 * type whose onSucceed, onGetSucceed and onError receive the results.
 */
package com.milatec.store.ui.mine;

import com.milatec.store.bean.center.GetCenterBackgroundBean;
import com.milatec.store.bean.center.GetInfoBean;

public interface MineInteractor {
    interface OnRequestFinishedListener {

        void onSucceed(GetInfoBean getInfoBean);

        void onError(String msg);

        void onGetSucceed(GetCenterBackgroundBean centerBackgroundBean);
    }

    void requestUserInfo(String m_id, String fields_identify, OnRequestFinishedListener listener);

    void getCenterBackground(OnRequestFinishedListener listener);
}
