/*
 * Declares what the review screen asks of its presenter: uploading picked images, counting and
 * deleting uploaded ones, switching the order item and submitting.
 */
package com.milatec.store.ui.mine.my_evaluate.publish_evaluate;

import com.milatec.frame.ui.BasePresenter;

import java.util.List;

public abstract class PublishEvaluatePresenter<T> extends BasePresenter<T> {

    abstract void changImages(List<String> imagePaths);

    abstract int imagesSize();

    abstract void commitComment(String content, String level);

    abstract void changeOrderGoodsId(String newOrderGoodsId);

    abstract void deleteImage(int position);
}
