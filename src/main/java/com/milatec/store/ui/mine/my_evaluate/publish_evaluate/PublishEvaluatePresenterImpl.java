/*
 * Keeps the review state between the screen and the network: the user id taken at construction,
 * the current order item id and the list of images the server has accepted. Picked paths go to
 * upload, and each successful upload is appended and pushed back to the view. commitComment checks
 * the input and sends the review with the uploaded image ids.
 */
package com.milatec.store.ui.mine.my_evaluate.publish_evaluate;

import android.content.Intent;
import android.os.Bundle;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.milatec.store.R;
import com.milatec.store.bean.system.UploadBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.mine.my_evaluate.evaluate_succeed.EvaluateSucceedAty;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class PublishEvaluatePresenterImpl extends PublishEvaluatePresenter<PublishEvaluateView> implements PublishEvaluateInteractor.OnRequestFinishedListener {

    private final String folder = "2"; //2是用户评价发表
    private PublishEvaluateInteractor interactor;
    private List<UploadBean.ListBean> images;// 已上传的图片
    private String orderGoodsId;
    private final String mId;// 用户id

    public PublishEvaluatePresenterImpl(Intent extras) {
        this.interactor = new PublishEvaluateInteractorImpl();
        // The user id is read once here, so the logged-in user must be set in DataSet before this
        // screen opens.
        this.mId = DataSet.getInstance().getUser().getM_id();

        orderGoodsId = extras.getStringExtra(PublishEvaluateAty.KEY_ORDER_GOODS_ID);
    }

    @Override
    void changImages(List<String> imagePaths) {
        if (ListUtils.isEmpty(imagePaths)) {
            return;
        }
        interactor.upload(imagePaths, folder, this);
    }

    @Override
    int imagesSize() {
        return ListUtils.getSize(images);
    }

    @Override
    void commitComment(String content, String level) {

        if (StringUtils.isEmpty(content)) {
            view.showToast(x.app().getString(R.string.input_evaluate_content));
            return;
        }
        // 评分由浮点数转成字符串，未评星时为"0.0"
        if (StringUtils.isEmpty(level) || "0".equals(level) || "0.0".equals(level)) {
            view.showToast(x.app().getString(R.string.select_total_evaluate));
            return;
        }

        // Uploaded image ids are joined with commas, so ids 12 and 15 give "12,15"; with no images
        // the string is empty and the pictures field is dropped.
        StringBuilder builder = new StringBuilder();
        int size = ListUtils.getSize(images);
        for (int i = 0; i < size; i++) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(images.get(i).getId());
        }

        interactor.comment(mId, orderGoodsId, level, content, builder.toString(), this);
    }

    @Override
    void changeOrderGoodsId(String newOrderGoodsId) {
        this.orderGoodsId = newOrderGoodsId;
    }

    @Override
    void deleteImage(int position) {
        // Removes by index and then sends the shortened list so the grid redraws without that
        // image.
        images.remove(position);
        view.changeImages(images);
    }

    @Override
    public void onCommentSucceed(String str) {
        // RESULT_OK is set before startAty, which also finishes the activity, so the result is in
        // place when the screen closes.
        view.refreshOrderDetails();
        Bundle bundle = new Bundle();
        bundle.putString(PublishEvaluateAty.KEY_ORDER_GOODS_ID, orderGoodsId);
        view.startAty(EvaluateSucceedAty.class, bundle);
        view.finishAty();
    }

    @Override
    public void onUploadSucceed(List<UploadBean.ListBean> images) {
        // The list is created on the first upload; later uploads append, so images picked in two
        // rounds all stay attached.
        if (ListUtils.isEmpty(this.images)) {
            this.images = new ArrayList<>();
        }
        this.images.addAll(images);
        view.changeImages(this.images);
    }

    @Override
    public void onError(String ex) {
        view.showToast(ex);
    }

}
