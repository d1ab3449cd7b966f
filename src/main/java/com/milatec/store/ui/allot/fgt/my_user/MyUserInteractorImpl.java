/*
 * Posts the member id to two Distribution endpoints through ApiTool and passes the results to the
 * shared listener. The whole new-users bean goes to onNewUserSucceed, only the inner list of the
 * rules bean goes to onRulesSucceed, and any error message goes to onError. The two methods are
 * independent, and neither calls the other.
 */
package com.milatec.store.ui.allot.fgt.my_user;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.distribution.DistributeRulesBean;
import com.milatec.store.bean.distribution.MyNewDistributeUsersBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyUserInteractorImpl implements MyUserInteractor {

    @Override
    public void newDistributeUsers(String mId, final OnRequestFinishListener onRequestFinishListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        new ApiTool<MilaTecResponse<MyNewDistributeUsersBean>>().postApi("Distribution/myNewDistributeUsers", params, new ApiListener<MilaTecResponse<MyNewDistributeUsersBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MyNewDistributeUsersBean> response, Call call, Response response1) {
                // Passes the full bean, since the presenter needs both its count and its list.
                onRequestFinishListener.onNewUserSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                // Errors from both endpoints reach the same onError, so the listener cannot tell
                // which request failed.
                onRequestFinishListener.onError(msg);
            }
        });
    }

    @Override
    public void distributeRules(String mId, final OnRequestFinishListener onRequestFinishListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        new ApiTool<MilaTecResponse<DistributeRulesBean>>().postApi("Distribution/distributeRules", params, new ApiListener<MilaTecResponse<DistributeRulesBean>>() {
            @Override
            public void onComplete(MilaTecResponse<DistributeRulesBean> response, Call call, Response response1) {
                // Unwraps the response to its list here, so the listener sees nothing else of
                // DistributeRulesBean.
                onRequestFinishListener.onRulesSucceed(response.getData().getList());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                onRequestFinishListener.onError(msg);
            }
        });
    }
}
