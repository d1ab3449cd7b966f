/*
 * Shows one order's details. The presenter is built from the launching intent and fetches the
 * data, then calls back showDetails and whowLogistics, which fill the bound views. The goods list
 * is drawn by a GoodsAdt adapter, whose button taps come back through onGood. The bottom bar is
 * relabelled or hidden by status string, and every tap on it goes to the presenter's clickBtn.
 * isRefresh links onActivityResult to onResume: a result of -1 makes the next resume reload, and
 * showDetails clears the flag.
 */
package com.milatec.store.ui.order.order_details;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.order_info.GetLogisticsBean;
import com.milatec.store.bean.order_info.OrderDetailBean;
import com.milatec.store.ui.order.order_details.adt.GoodsAdt;

import java.util.List;

public class OrderDetailsAty extends BaseAty<OrderDetailsView, OrderDetailsPresenterImpl> implements
        OrderDetailsView, GoodsAdt.OnGoodsListener {
    /**
     * Intent extra read in onNewIntent to get the order id that replaces the current one before
     * reloading.
     */
    public static final String KEY_ORDER_ID = "order_id";
    /** 评价 */
    static final int REQUEST_CODE_EVALUATE = 0;
    /** 退款 */
    static final int REQUEST_CODE_REDUND = 1;
    /** 待付款 */
    public static final String STATUS_AWAIT_PAYMENT = "1";
    /** 待出货 */
    public static final String STATUS_AWAIT_SHIPMENTS = "2";
    /** 待收货 */
    public static final String STATUS_AWAIT_RECEIVING = "3";
    /** 已完成 */
    public static final String STATUS_ALREADY_ACCOMPLISH = "4";
    /** 已取消 */
    public static final String STATUS_ALREADY_CANCEL = "11";

    /**
     * Filled by OrderDetailsAty_ViewBinding when ButterKnife.bind runs in onCreate; the fields
     * must stay non-private so that class can assign them directly.
     */
    @BindView(R.id.order_details_tv_name)
    TextView orderDetailsTvName;
    @BindView(R.id.order_details_tv_phome)
    TextView orderDetailsTvPhome;
    @BindView(R.id.order_details_tv_address)
    TextView orderDetailsTvAddress;
    @BindView(R.id.order_details_llview_commodity)
    LinearListView orderDetailsLlviewCommodity;
    @BindView(R.id.order_details_tv_serial_number)
    TextView orderDetailsTvSerialNumber;
    @BindView(R.id.order_details_tv_order_status)
    TextView orderDetailsTvOrderStatus;
    @BindView(R.id.order_details_linlay_order_status)
    LinearLayout orderDetailsLinlayOrderStatus;
    @BindView(R.id.order_details_tv_pay_manner)
    TextView orderDetailsTvPayManner;
    @BindView(R.id.order_details_linlay_pay_manner)
    LinearLayout orderDetailsLinlayPayManner;
    @BindView(R.id.order_details_tv_aggregate)
    TextView orderDetailsTvAggregate;
    @BindView(R.id.order_details_tv_integral_discount)
    TextView orderDetailsTvIntegralDiscount;
    @BindView(R.id.order_details_linlay_integral_discount)
    LinearLayout orderDetailsLinlayIntegralDiscount;
    @BindView(R.id.order_details_tv_coupon_discount)
    TextView orderDetailsTvCouponDiscount;
    @BindView(R.id.order_details_linlay_coupon_discount)
    LinearLayout orderDetailsLinlayCouponDiscount;
    @BindView(R.id.order_details_tv_businesses_reduction)
    TextView orderDetailsTvBusinessesReduction;
    @BindView(R.id.order_details_linlay_businesses_reduction)
    LinearLayout orderDetailsLinlayBusinessesReduction;
    @BindView(R.id.order_details_tv_actual_payment)
    TextView orderDetailsTvActualPayment;
    @BindView(R.id.order_details_tv_order_time)
    TextView orderDetailsTvOrderTime;
    @BindView(R.id.order_details_tv_cancel_order)
    TextView orderDetailsTvCancelOrder;
    @BindView(R.id.order_details_fbtn_function)
    FButton orderDetailsFbtnFunction;
    @BindView(R.id.order_details_linlay_function)
    LinearLayout orderDetailsLinlayFunction;
    @BindView(R.id.order_details_tv_apply_refund_reason)
    TextView orderDetailsTvApplyRefundReason;
    @BindView(R.id.order_details_linlay_apply_refund_reason)
    LinearLayout orderDetailsLinlayApplyRefundReason;
    @BindView(R.id.order_details_tv_delivery_time)
    TextView orderDetailsTvDeliveryTime;
    @BindView(R.id.order_details_linlay_delivery_time)
    LinearLayout orderDetailsLinlayDeliveryTime;
    @BindView(R.id.order_details_tv_refunded)
    TextView orderDetailsTvRefunded;
    @BindView(R.id.order_details_tv_remark)
    TextView orderDetailsTvRemark;
    @BindView(R.id.order_details_linlay_refunded)
    LinearLayout orderDetailsLinlayRefunded;

    /**
     * Created once in onCreateActivity and reused; each showDetails call replaces its status and
     * goods.
     */
    private GoodsAdt goodsAdt;

    /**
     * Becomes true only in onActivityResult and goes back to false only in showDetails, so if a
     * reload fails, every later resume tries again.
     */
    private boolean isRefresh = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_order_details;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.order_details);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        goodsAdt = new GoodsAdt();
        goodsAdt.setOnGoodsListener(this);
        orderDetailsLlviewCommodity.setAdapter(goodsAdt);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An ordinary resume does not refetch; only a successful result from a launched screen
        // forces a new request.
        if (isRefresh) requestData();
    }

    @Override
    protected OrderDetailsPresenterImpl getPresenter() {
        // The presenter takes its first order id from the launch intent; later ids reach it only
        // through changeOrderId in onNewIntent.
        return new OrderDetailsPresenterImpl(getIntent());
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        presenter.acquireDetails();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every @BindView field and the two click handlers; until this line the view
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void showDetails(OrderDetailBean itemBean) {
        // Any arriving details count as the pending refresh being done.
        isRefresh = false;

        orderDetailsTvName.setText(itemBean.getContacts());
        orderDetailsTvPhome.setText(itemBean.getMobile());
        // The parts are joined with no separator, and a null part appears as the text "null".
        orderDetailsTvAddress.setText(itemBean.getProvince_name() + itemBean.getCity_name() +
                itemBean.getDistrict_name() + itemBean.getAddress());
        // The adapter gets the order status before the goods list is replaced.
        goodsAdt.setStatus(itemBean.getStatus());
        goodsAdt.setGoods(itemBean.getGoods_list());
        orderDetailsTvSerialNumber.setText(itemBean.getOrder_sn());
        orderDetailsTvOrderStatus.setText(itemBean.getStatus_name());
        orderDetailsTvPayManner.setText(itemBean.getPayment_name());
        orderDetailsTvAggregate.setText(itemBean.getGoods_amounts());
        String itgdedAmounts = itemBean.getItgded_amounts();
        // Each discount row shows a full-width minus, the currency and the raw amount. It hides
        // only on empty or exactly "0": "0" gives GONE, "12.50" shows as "－" + currency + "12.50",
        // and "0.00" would still show.
        orderDetailsTvIntegralDiscount.setText("－" + getResources().getString(R.string.currency) + itgdedAmounts);
        orderDetailsLinlayIntegralDiscount.setVisibility(StringUtils.isEmpty(itgdedAmounts) || "0".equals(itgdedAmounts) ? View.GONE : View.VISIBLE);
        String couponAmounts = itemBean.getCoupon_amounts();
        orderDetailsTvCouponDiscount.setText("－" + getResources().getString(R.string.currency) + couponAmounts);
        orderDetailsLinlayCouponDiscount.setVisibility(StringUtils.isEmpty(couponAmounts) || "0".equals(couponAmounts) ? View.GONE : View.VISIBLE);
        String full2cutAmounts = itemBean.getFull2cut_amounts();
        orderDetailsTvBusinessesReduction.setText("－" + getResources().getString(R.string.currency) + full2cutAmounts);
        orderDetailsLinlayBusinessesReduction.setVisibility(StringUtils.isEmpty(full2cutAmounts) || "0".equals(full2cutAmounts) ? View.GONE : View.VISIBLE);
        // Actual payment gets the currency prefix but no minus; the goods total above is shown as
        // received.
        orderDetailsTvActualPayment.setText(getResources().getString(R.string.currency) + itemBean.getPay_amounts());
        orderDetailsTvOrderTime.setText(itemBean.getCreate_time());
        orderDetailsTvRemark.setText(itemBean.getRemark());
        // Hidden on every call, and nothing in this class makes it visible.
        orderDetailsLinlayApplyRefundReason.setVisibility(View.GONE);
        String refundedAmounts = itemBean.getRefunded_amounts();
        orderDetailsTvRefunded.setText("－" + getResources().getString(R.string.currency) + refundedAmounts);
        // Like the discount rows, the refunded row is set to either GONE or VISIBLE on every
        // call.
        orderDetailsLinlayRefunded.setVisibility(StringUtils.isEmpty(refundedAmounts) || "0".equals(refundedAmounts) ? View.GONE : View.VISIBLE);

        // All three are reset to VISIBLE first, so a control hidden for an earlier status does not
        // stay hidden after a refresh brings a different one.
        orderDetailsLinlayFunction.setVisibility(View.VISIBLE);
        orderDetailsTvCancelOrder.setVisibility(View.VISIBLE);
        orderDetailsFbtnFunction.setVisibility(View.VISIBLE);
        // A String switch compares with equals, and a null status throws NullPointerException. "1"
        // shows both controls as cancel_order and pay. "2" and "4" hide the whole bar. "3" hides
        // cancel and shows confirm_receiving. "11" hides cancel and shows delete_order.
        switch (itemBean.getStatus()) {
            case STATUS_AWAIT_PAYMENT:
                orderDetailsTvCancelOrder.setText(R.string.cancel_order);
                orderDetailsFbtnFunction.setText(R.string.pay);
                break;
            case STATUS_AWAIT_SHIPMENTS:
                orderDetailsLinlayFunction.setVisibility(View.GONE);
                break;
            case STATUS_AWAIT_RECEIVING:
                orderDetailsTvCancelOrder.setVisibility(View.GONE);
                orderDetailsFbtnFunction.setVisibility(View.VISIBLE);
                orderDetailsFbtnFunction.setText(R.string.confirm_receiving);
                break;
            case STATUS_ALREADY_ACCOMPLISH:
                orderDetailsLinlayFunction.setVisibility(View.GONE);
                break;
            case STATUS_ALREADY_CANCEL:
                orderDetailsTvCancelOrder.setVisibility(View.GONE);
                orderDetailsFbtnFunction.setVisibility(View.VISIBLE);
                orderDetailsFbtnFunction.setText(R.string.delete_order);
                break;
            // An unknown status leaves both controls visible with whatever text they last had.
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity's own getIntent() is not replaced here, so from now on the presenter alone
        // holds the current order id.
        presenter.changeOrderId(intent.getStringExtra(KEY_ORDER_ID));
        requestData();
    }

    @Override
    public void startAty(Class cls, Bundle option) {
        // Lets the presenter open other screens through the view interface.
        startActivity(cls, option);
    }

    @Override
    public void startAtyForReq(Class cls, Bundle option, int requestCode) {
        // The result comes back to onActivityResult, where -1 schedules a reload for the next
        // resume.
        startActivityForResult(cls, option, requestCode);
    }

    @Override
    public void whowLogistics(GetLogisticsBean data) {
        // Only the first entry's time is shown. With no entries, the row is hidden.
        List<GetLogisticsBean.ListBean> delivery_message = data.getList();
        if (!ListUtils.isEmpty(delivery_message)) {
            orderDetailsTvDeliveryTime.setText(delivery_message.get(0).getTime());
            orderDetailsLinlayDeliveryTime.setVisibility(View.VISIBLE);
        } else {
            orderDetailsLinlayDeliveryTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGood(int goodsPosition, int btnPosition) {
        // Hands both positions from GoodsAdt to the presenter unchanged.
        presenter.clickGoods(goodsPosition, btnPosition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. requestCode and data are ignored, so an OK result from any
        // screen started for result sets the flag.
        if (-1 == resultCode) isRefresh = true;
    }

    @OnClick({R.id.order_details_fbtn_function, R.id.order_details_tv_cancel_order})
    public void onViewClicked(View view) {
        // One handler serves both the function button and the cancel text; the presenter tells
        // them apart by the View it receives.
        presenter.clickBtn(view);
    }
}
