/*
 * Sends the review screen's requests with ApiTool: comment posts the review fields to
 * OrderInfo/comment, and upload sends local image files to System/upload. Each call returns at
 * once and answers later through the listener. The listener gets the server message, the uploaded
 * image list or an error string.
 */
package com.milatec.store.ui.mine.my_evaluate.publish_evaluate;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.system.UploadBean;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PublishEvaluateInteractorImpl implements PublishEvaluateInteractor {

    @Override
    public void comment(String m_id, String order_goods_id, String level, String content, String pictures, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id, new boolean[0]);
        params.put("order_goods_id", order_goods_id, new boolean[0]);
        params.put("level", level, new boolean[0]);
        params.put("content", content, new boolean[0]);
        // An empty id string, as the presenter builds when no image was uploaded, leaves the
        // pictures field out of the request.
        if (!StringUtils.isEmpty(pictures)) {
            params.put("pictures", pictures, new boolean[0]);
        }
        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/comment", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                listener.onCommentSucceed(response.getMessage());
            }

            @Override
            public void onError(String ex, Call call, Response response) {
                // The base handler runs first, then the error text goes to the presenter, which
                // shows it as a toast.
                super.onError(ex, call, response);
                listener.onError(ex);
            }
        });
    }

    @Override
    public void upload(List<String> images, String folder, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        int size = ListUtils.getSize(images);
        // Each path becomes its own file part named by position, so two paths send
        // publish_evaluate0 and publish_evaluate1.
        for (int i = 0; i < size; i++) {
            params.put("publish_evaluate" + i, new File(images.get(i)));
        }
        params.put("folder", folder, new boolean[0]);
        new ApiTool<MilaTecResponse<UploadBean>>().postApi("System/upload", params, new ApiListener<MilaTecResponse<UploadBean>>() {
            @Override
            public void onComplete(MilaTecResponse<UploadBean> response, Call call, Response response2) {
                // Only the list from the response data is passed on; the presenter appends it to
                // the images it already holds.
                listener.onUploadSucceed(response.getData().getList());
            }

            @Override
            public void onError(String ex, Call call, Response response) {
                super.onError(ex, call, response);
                listener.onError(ex);
            }
        });
    }

}
