/*
 * Drives the order-detail screen: it reads the order id from the launching Intent, asks the
 * interactor for the order's details, keeps the returned bean, and uses its status to decide what
 * the main and cancel buttons do. It receives every interactor callback itself and turns each one
 * into a view call, either rendering details and logistics or showing a toast. A logistics lookup
 * is chained after details arrive, but only when the order has a logistics number. Click handling
 * reads the stored detail, so it depends on a detail request having succeeded first.
 */
package com.milatec.store.ui.order.order_details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.StringUtils;

import com.milatec.store.R;
import com.milatec.store.bean.order_info.GetLogisticsBean;
import com.milatec.store.bean.order_info.OrderDetailBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.mine.my_evaluate.publish_evaluate.PublishEvaluateAty;
import com.milatec.store.ui.order.order_details.adt.GoodsAdt;
import com.milatec.store.ui.order.refund.apply_refund.ApplyRefundAty;
import com.milatec.store.ui.pay.PayAty;

/**
 * 订单详情
 */

public class OrderDetailsPresenterImpl extends OrderDetailsPresenter<OrderDetailsView> implements OrderDetailsInteractor.OnRequestFinishedListener {

    private OrderDetailsInteractor interactor = new OrderDetailsInteractorImpl();
    /**
     * Read once when the presenter is built, so a logged-in user must already be set in DataSet;
     * later user changes are not picked up.
     */
    private final String mId = DataSet.getInstance().getUser().getM_id();
    private String orderId;
    /**
     * Last detail received from the server; null until onGetDetailSucceed runs. The status used by
     * clickBtn and the goods list used by clickGoods both come from it.
     */
    private OrderDetailBean orderDetail;

    public OrderDetailsPresenterImpl(Intent intent) {
        orderId = intent.getStringExtra("order_id");
    }

    @Override
    void acquireDetails() {
        // Shows progress before the asynchronous request; results come back through this object's
        // listener methods.
        view.showProgress();
        interactor.orderDetail(mId, orderId, this);
    }

    @Override
    void clickBtn(View clickedView) {
        Bundle bundle = new Bundle();
        switch (clickedView.getId()) {
            case R.id.order_details_fbtn_function:// 功能按钮，按订单状态处理
                // Status strings without a case fall through and do nothing; the sign-for and
                // delete outcomes only show a toast, and the displayed detail is not reloaded
                // here.
                switch (orderDetail.getStatus()) {
                    case "1":// 待付款->立即支付
                        bundle.putString("order_id", orderId);
                        view.startAty(PayAty.class, bundle);
                        break;
                    case "2":// 待发货
                        break;
                    case "3":// 待收货-签收
                        interactor.signFor(mId, orderId, this);
                        break;
                    case "4":
                        break;
                    case "11":// 已完成->删除订单
                        interactor.delOrder(mId, orderId, this);
                        break;
                }
                break;
            case R.id.order_details_tv_cancel_order://  订单取消
                // Cancelling is offered only for status "1"; for any other status this click does
                // nothing.
                switch (orderDetail.getStatus()) {
                    case "1":// 待付款
                        interactor.cancelOrder(mId, orderId, this);
                        break;
                }
                break;
        }
    }

    @Override
    void clickGoods(int position, int type) {
        // position comes from the goods adapter's click tag and indexes the stored detail's goods
        // list, so it relies on the adapter showing that same list in the same order.
        OrderDetailBean.GoodsListBean goodsBean = (OrderDetailBean.GoodsListBean) orderDetail.getGoods_list().get(position);
        Bundle bundle = new Bundle();
        switch (type) {
            case GoodsAdt.BTN_TYPE_EVALUATE://去评价
                bundle.putString("order_goods_id", goodsBean.getOrder_goods_id());
                bundle.putString("cover_path", goodsBean.getCover_path());
                bundle.putString("goods_attr_desc", goodsBean.getGoods_attr_desc());
                bundle.putString("goods_name", goodsBean.getGoods_name());
                bundle.putString("quantity", goodsBean.getQuantity());
                bundle.putString("price", goodsBean.getPrice());
                // Request code 0 marks the evaluation screen and 1 below marks the refund screen,
                // so the two returning results can be told apart.
                view.startAtyForReq(PublishEvaluateAty.class, bundle, 0);
                break;
            case GoodsAdt.BTN_TYPE_REFUND://退款退货
                // The refund screen opens only for goods with an empty refund status; goods
                // already in a refund process ignore the click.
                if (StringUtils.isEmpty(goodsBean.getRefund_status())) {
                    bundle.putString("order_goods_id", goodsBean.getOrder_goods_id());
                    bundle.putString("order_id", orderId);
                    bundle.putString("quantity", goodsBean.getQuantity());
                    view.startAtyForReq(ApplyRefundAty.class, bundle, 1);
                }
                break;
        }
    }

    @Override
    void changeOrderId(String orderId) {
        // Only replaces the id used by later requests; nothing is fetched until acquireDetails is
        // called again.
        this.orderId = orderId;
    }

    @Override
    public void onGetDetailSucceed(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
        // 获取物流信息
        String logisticsNumber = this.orderDetail.getLogistics_number();
        if (!StringUtils.isEmpty(logisticsNumber)) {
            // The logistics request is sent before the details are displayed, but its answer
            // arrives later through onGetLogisticsSucceed, so the view can show details before
            // tracking data.
            interactor.getLogistics(mId, logisticsNumber, this);
        }

        view.showDetails(this.orderDetail);
    }

    @Override
    public void onSignForSucceed(String msg) {
        view.showToast(msg);
    }

    @Override
    public void onDelSucceed(String msg) {
        view.showToast(msg);
    }

    @Override
    public void onCancelSucceed(String msg) {
        view.showToast(msg);
    }

    @Override
    public void onGetLogisticsSucceed(GetLogisticsBean logistics) {
        view.whowLogistics(logistics);
    }

    @Override
    public void onError(String msg) {
        // Failures from any interactor request end here as a toast carrying the error message.
        view.showToast(msg);
    }

}
