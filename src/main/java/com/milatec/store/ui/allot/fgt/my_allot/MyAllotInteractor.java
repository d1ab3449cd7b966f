/*
 * Contract for the two network lookups behind the screen, with results and errors reported back
 * through one listener.
 */
package com.milatec.store.ui.allot.fgt.my_allot;

import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.distribution.DistributeRulesBean;

import java.util.List;

public interface MyAllotInteractor {

    interface OnRequestFinishedListener{
        void onGetInfoSucceed(GetInfoBean getInfoBean);

        void onRulesSucceed(List<DistributeRulesBean.ListBean> list);

        void onError(String msg);
    }

    /**
     * fields_identify selects which info fields are requested.
     */
    void getInfo(String m_id, String fields_identify, OnRequestFinishedListener listener);

    void distributeRules(String m_id, OnRequestFinishedListener listener);

}
