/*
 * Keeps the member id, the current order goods id and the last goods list. acquireCanEvaluateGoods
 * starts the request, onJumpSucceed stores the list and shows it, and clickGood builds a bundle
 * from one stored item and asks the view to open PublishEvaluateAty.
 */
package com.milatec.store.ui.mine.my_evaluate.evaluate_succeed;

import android.content.Intent;
import android.os.Bundle;

import com.milatec.store.bean.order_info.CommentedJumpBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.mine.my_evaluate.publish_evaluate.PublishEvaluateAty;

import java.util.List;

public class EvaluateSucceedPresenterImpl extends EvaluateSucceedPresenter<EvaluateSucceedView> implements EvaluateSucceedInteractor
        .OnRequestFinishedListener {

    private String orderGoodsId;
    /**
     * Set only by onJumpSucceed. clickGood indexes into it, so a click needs a finished load
     * first.
     */
    private List<CommentedJumpBean.ListBean> commented;

    private EvaluateSucceedInteractor interactor = new EvaluateSucceedInteractorImpl();
    private final String mId;

    public EvaluateSucceedPresenterImpl(Intent intent) {
        // Read from the logged-in user once, when the presenter is built.
        mId = DataSet.getInstance().getUser().getM_id();
        orderGoodsId = intent.getStringExtra(EvaluateSucceedAty.KEY_ORDER_GOODS_ID);
    }

    /**
     * 数据请求成功 刷新商品列表
     */
    @Override public void onJumpSucceed(List<CommentedJumpBean.ListBean> goods) {
        // The stored list is the same one passed to the view, so adapter positions line up with
        // its indexes.
        commented = goods;
        view.showGoods(goods);
    }
    @Override public void onError(String msg) {
    }

    @Override void acquireCanEvaluateGoods() {
        // The view's progress indicator is shown before the request starts.
        view.showProgress();
        interactor.commentedJump(mId, orderGoodsId, this);
    }
    @Override void clickGood(int goodPosition) {
        // goodPosition comes from the adapter's bind-time tag, for example 2 for the third bound
        // row, and it picks the third element here.
        CommentedJumpBean.ListBean listBean = commented.get(goodPosition);
        Bundle bundle = new Bundle();
        // The item's own id goes under "order_goods_id", the same key text the list activity
        // reads.
        bundle.putString("order_goods_id",listBean.getId());
        bundle.putString("price",listBean.getPrice());
        bundle.putString("quantity",listBean.getQuantity());
        bundle.putString("goods_attr_desc",listBean.getGoods_attr_desc());
        bundle.putString("cover_path",listBean.getCover_path());
        bundle.putString("goods_name",listBean.getGoods_name());
        view.startAty(PublishEvaluateAty.class, bundle);
    }
    @Override void changeOrderGoodId(String orderGoodId) {
        this.orderGoodsId = orderGoodId;
    }
}
