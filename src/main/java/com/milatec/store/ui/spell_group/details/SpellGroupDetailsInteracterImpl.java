/*
 * Loads the group details over HTTP. It posts m_id and group_list_id to ActivityGroup/groupDetail
 * through ApiTool, parsed as MilaTecResponse of GroupDetailBean. On success it passes the
 * response's data to the listener, and on error it passes the message.
 */
package com.milatec.store.ui.spell_group.details;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.activity_group.GroupDetailBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description : 拼团详情
 */

public class SpellGroupDetailsInteracterImpl implements SpellGroupDetailsInteracter {
    @Override
    public void groupDetail(String mId, String groupListId, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id",mId);
        params.put("group_list_id",groupListId);
        new ApiTool<MilaTecResponse<GroupDetailBean>>().postApi("ActivityGroup/groupDetail", params, new ApiListener<MilaTecResponse<GroupDetailBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GroupDetailBean> response, Call call, Response response2) {
                // The bean is passed on without a check; the presenter reads its status next.
                listener.onGetDetailSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response2) {
                // The base ApiListener handling runs before the listener is told.
                super.onError(msg, call, response2);
                listener.onError(msg);
            }
        });
    }


}
