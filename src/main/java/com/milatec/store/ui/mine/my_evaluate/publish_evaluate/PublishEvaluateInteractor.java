/*
 * Contract for the two server calls behind a review: posting the review and uploading image files,
 * each reporting success or an error message through OnRequestFinishedListener.
 */
package com.milatec.store.ui.mine.my_evaluate.publish_evaluate;

import com.milatec.store.bean.system.UploadBean;

import java.util.List;

public interface PublishEvaluateInteractor {

    interface OnRequestFinishedListener {
        void onCommentSucceed(String str);

        void onUploadSucceed(List<UploadBean.ListBean> images);

        void onError(String str);
    }

    void comment(String m_id, String order_goods_id, String level, String content, String pictures, OnRequestFinishedListener listener);

    void upload(List<String> images, String folder, OnRequestFinishedListener listener);

}
