/*
 * Sends the member id and order goods id as POST parameters to the OrderInfo/commentedJump
 * endpoint through ApiTool. On completion it passes the response data's list to the listener. On
 * error it runs the base ApiListener handling and then forwards the message.
 */
package com.milatec.store.ui.mine.my_evaluate.evaluate_succeed;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.order_info.CommentedJumpBean;

import okhttp3.Call;
import okhttp3.Response;

public class EvaluateSucceedInteractorImpl implements EvaluateSucceedInteractor {
    @Override public void commentedJump(String mId, String orderGoodsId, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", mId);
        httpParams.put("order_goods_id", orderGoodsId);

        new ApiTool<MilaTecResponse<CommentedJumpBean>>().postApi("OrderInfo/commentedJump", httpParams, new ApiListener<MilaTecResponse<CommentedJumpBean>>() {
            @Override public void onComplete(MilaTecResponse<CommentedJumpBean> commentedJumpBeanMilaTecResponse, Call call, Response response) {
                // Only the list inside the response data is forwarded; the rest of the response is
                // dropped.
                listener.onJumpSucceed(commentedJumpBeanMilaTecResponse.getData().getList());
            }

            @Override public void onError(String msg, Call call, Response response) {
                // The base error handling runs before the caller is told, so both take effect.
                super.onError(msg, call, response);
                listener.onError(msg);
            }
        });
    }
}
