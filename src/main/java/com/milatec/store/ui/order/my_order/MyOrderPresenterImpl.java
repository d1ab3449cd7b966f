/*
 * Drives the order list screen: it turns a tab position into a status code, asks the interactor
 * for pages of orders for the current user, and receives the results through the
 * OnRequestFinishedListener callbacks it implements. Loaded orders are kept in one list that is
 * handed to the view. page and status are shared by every request method, so a load-more continues
 * with whatever status the last initOrder chose. Row clicks become navigation or cancel, sign-for
 * and delete requests, and each of those success callbacks shows the message and reloads page 1.
 */
package com.milatec.store.ui.order.my_order;

import android.content.Intent;
import android.os.Bundle;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.order_info.OrderListBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.mine.my_evaluate.publish_evaluate.PublishEvaluateAty;
import com.milatec.store.ui.order.my_order.adt.MyOrderAdt;
import com.milatec.store.ui.order.order_details.OrderDetailsAty;
import com.milatec.store.ui.pay.PayAty;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 类描述:我的订单pre逻辑层接口实现类
 */
public class MyOrderPresenterImpl extends MyOrderPresenter<MyOrderView> implements MyOrderInteractor.OnRequestFinishedListener {
    /**
     * Page number of the last page loaded. It is reset to 1 on every init or refresh and
     * raised only when a load-more succeeds, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Status code sent with every request; it starts as the intent's "status" extra and is
     * replaced by the tab chosen in initOrder.
     */
    private String status;
    private MyOrderInteractor interactor;
    private List<OrderListBean.ListBean> orders;

    /**
     * Read once when the presenter is built, because field initializers run before the constructor
     * body; a later change of user is not seen here.
     */
    private final String mId = DataSet.getInstance().getUser().getM_id();

    public MyOrderPresenterImpl(Intent intent) {
        interactor = new MyOrderInteractorImpl();

        status = intent.getStringExtra("status");
    }

    /**
     * Replaces the shown orders with page 1 by clearing and refilling the same list object rather
     * than swapping it, and on an empty result the view gets nullView instead of changeOrder; the
     * indicator is stopped first so the empty path ends it too.
     */
    @Override
    public void onRefreshOrderSucceed(List<OrderListBean.ListBean> orderList) {
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(orders)) orders = new ArrayList<>();
        orders.clear();
        if (ListUtils.isEmpty(orderList)) {
            view.nullView();
            return;
        }
        orders.addAll(orderList);
        view.changeOrder(orders);
    }

    /**
     * page is raised before the empty check, so an empty page still moves the counter, while
     * nothing is appended or redrawn.
     */
    @Override
    public void onLoadOrderSucceed(List<OrderListBean.ListBean> orderList) {
        page++;
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(orders)) orders = new ArrayList<>();
        if (ListUtils.isEmpty(orderList)) {
            return;
        }
        orders.addAll(orderList);
        view.changeOrder(orders);
    }

    /**
     * This callback and the cancel and delete ones reload from page 1 under the current status
     * after the message is shown.
     */
    @Override
    public void onSignForSucceed(String msg) {
        view.showToast(msg);
        refreshOrder();
    }

    @Override
    public void onDelSucceed(String msg) {
        view.showToast(msg);
        refreshOrder();
    }

    @Override
    public void onCancelSucceed(String msg) {
        view.showToast(msg);
        refreshOrder();
    }

    /**
     * Shared by every request, so it also ends any refresh or load indicator.
     */
    @Override
    public void onError(String msg) {
        view.refreshOrLoadFinish();
        view.showToast(msg);
    }

    /**
     * Example: pos 2 gives status "2", and page resets to 1 so later load-mores count from this
     * tab's first page; only this entry shows the progress view.
     */
    @Override
    void initOrder(int pos) {
        view.showProgress();
        status = positionToStatus(pos);
        page = 1;
        interactor.requestOrder(mId, status, page + "", this);
    }

    @Override
    void refreshOrder() {
        page = 1;
        interactor.requestOrder(mId, status, page + "", this);
    }

    @Override
    void loadOrder() {
        // Ask for the next page; page itself is raised only once that page has loaded.
        interactor.requestOrder(mId, status, (page + 1) + "", this);
    }

    @Override
    void initStatus() {
        // status must be non-null here, because switching on a null String throws
        // NullPointerException; it is null when the intent had no "status" extra and initOrder has
        // not run.
        view.initStatus(statusToPosition(status));
    }

    /**
     * position indexes orders, the list last handed to changeOrder, and type is one of the
     * MyOrderAdt click constants; a status code with no case in a branch does nothing.
     */
    @Override
    void clickOrder(int position, int type) {
        OrderListBean.ListBean order = orders.get(position);
        Bundle bundle = new Bundle();
        switch (type) {
            case MyOrderAdt.TYPE_ITEM:
                bundle.putString("order_id", order.getOrder_id());
                view.startAty(OrderDetailsAty.class, bundle);
                break;
            case MyOrderAdt.TYPE_CANCEL:
                switch (order.getStatus()) {
                    case "1":
                        interactor.cancelOrder(mId, order.getOrder_id(), this);
                        break;
                }
                break;
            case MyOrderAdt.TYPE_FUNCTION:
                switch (order.getStatus()) {
                    case "1":
                        bundle.putString("order_id", order.getOrder_id());
                        view.startAty(PayAty.class, bundle);
                        break;
                    case "3":
                        interactor.signFor(mId, order.getOrder_id(), this);
                        break;
                    case "4":
                        // Only the first goods item is passed to the evaluation screen, so the
                        // goods list must not be empty or get(0) throws.
                        OrderListBean.ListBean.GoodsListBean commodity = order.getGoods_list().get(0);
                        bundle.putString("order_goods_id", commodity.getGoods_id());
                        bundle.putString("cover_path", commodity.getCover_path());
                        bundle.putString("goods_attr_desc", commodity.getGoods_attr_desc());
                        bundle.putString("goods_name", commodity.getGoods_name());
                        bundle.putString("quantity", commodity.getQuantity());
                        bundle.putString("price", commodity.getPrice());
                        view.startAty(PublishEvaluateAty.class, bundle);
                        break;
                    case "11":
                        interactor.delOrder(mId, order.getOrder_id(), this);
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inverse of positionToStatus: "1" to "4" map to the same tab number, and "-1" or any other
     * code maps to tab 0.
     */
    private int statusToPosition(String status) {
        int position;
        switch (status) {
            case "1":
                position = 1;
                break;
            case "2":
                position = 2;
                break;
            case "3":
                position = 3;
                break;
            case "4":
                position = 4;
                break;
            case "-1":
            default:
                position = 0;
                break;
        }
        return position;
    }

    private String positionToStatus(int position) {
        String status;
        switch (position) {
            case 1:
                status = "1";
                break;
            case 2:
                status = "2";
                break;
            case 3:
                status = "3";
                break;
            case 4:
                status = "4";
                break;
            case 0:
            default:
                status = "-1";
                break;
        }
        return status;
    }
}
