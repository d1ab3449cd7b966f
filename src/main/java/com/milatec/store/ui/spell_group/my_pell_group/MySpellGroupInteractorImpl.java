/*
 * Sends the two group requests as POSTs carrying the member id and passes the replies to the
 * listener. requestMyGroup picks the success callback from the page text, and delGroup passes on
 * the server's message.
 */
package com.milatec.store.ui.spell_group.my_pell_group;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.activity_group.MyGroupBean;

import okhttp3.Call;
import okhttp3.Response;

public class MySpellGroupInteractorImpl implements MySpellGroupInteractor {
    @Override
    public void requestMyGroup(final String mId, String status, final String page, final OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("status", status);
        params.put("p", page);
        new ApiTool<MilaTecResponse<MyGroupBean>>().postApi("ActivityGroup/myGroup", params, new ApiListener<MilaTecResponse<MyGroupBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MyGroupBean> result, Call call, Response response) {
                // Page "1" counts as a refresh, so the presenter replaces its list; any other
                // page, such as "2", is appended.
                if ("1".equals(page)) {
                    // The server's list is passed on unchanged; the presenter handles empty lists.
                    onRequestFinishedListener.onRefreshSucceed(result.getData().getList());
                } else {
                    onRequestFinishedListener.onLoadSucceed(result.getData().getList());
                }
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                // Only the message text reaches the listener; the call and response are dropped.
                onRequestFinishedListener.onError(msg);
            }
        });
    }

    @Override
    public void delGroup(String mId, String groupListId, final OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("group_list_id", groupListId);
        new ApiTool<MilaTecResponse<Void>>().postApi("ActivityGroup/delGroup", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> result, Call call, Response response) {
                // Passes the server's message so the presenter can show it after reloading.
                onRequestFinishedListener.onDelSucceed(result.getMessage());
            }
        });
    }

}
