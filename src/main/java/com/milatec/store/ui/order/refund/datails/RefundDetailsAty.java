/*
 * Shows one refund's details and wires its single action button to a presenter. The presenter is
 * built from the launching Intent, and requestData asks it to fetch the details. It answers
 * through the RefundDetailsView callbacks: showDetails fills the views and hides optional rows,
 * refreshOrderList sets the result to OK for the calling screen, and finishAty closes the screen.
 * Button taps go straight to the presenter, which decides what they do.
 */
package com.milatec.store.ui.order.refund.datails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.order_info.CsDetailBean;

public class RefundDetailsAty extends BaseAty<RefundDetailsView, RefundDetailsPresenterImpl> implements RefundDetailsView {

    /**
     * Key string "order_refund_id" exposed for other classes; this class does not read it.
     */
    public static final String KAY_ORDER_REFUND_ID = "order_refund_id";

    @BindView(R.id.refund_details_iv_sample)
    ImageView refundDetailsIvSample;
    @BindView(R.id.refund_details_tv_commodity_name)
    TextView refundDetailsTvCommodityName;
    @BindView(R.id.refund_details_tv_specification)
    TextView refundDetailsTvSpecification;
    @BindView(R.id.refund_details_tv_price)
    TextView refundDetailsTvPrice;
    @BindView(R.id.refund_details_tv_number)
    TextView refundDetailsTvNumber;
    @BindView(R.id.refund_details_tv_refund_reason)
    TextView refundDetailsTvRefundReason;
    @BindView(R.id.refund_details_linlay_refund_reason)
    LinearLayout refundDetailsLinlayRefundReason;
    @BindView(R.id.refund_details_tv_refund_status)
    TextView refundDetailsTvRefundStatus;
    @BindView(R.id.refund_details_linlay_refund_status)
    LinearLayout refundDetailsLinlayRefundStatus;
    @BindView(R.id.refund_details_tv_refuse_reason)
    TextView refundDetailsTvRefuseReason;
    @BindView(R.id.refund_details_linlay_refuse_reason)
    LinearLayout refundDetailsLinlayRefuseReason;
    @BindView(R.id.refund_details_tv_apply_refund_price)
    TextView refundDetailsTvApplyRefundPrice;
    @BindView(R.id.refund_details_linlay_apply_refund_price)
    LinearLayout refundDetailsLinlayApplyRefundPrice;
    @BindView(R.id.refund_details_tv_already_refund_price)
    TextView refundDetailsTvAlreadyRefundPrice;
    @BindView(R.id.refund_details_linlay_already_refund_price)
    LinearLayout refundDetailsLinlayAlreadyRefundPrice;
    @BindView(R.id.refund_details_tv_name)
    TextView refundDetailsTvName;
    @BindView(R.id.refund_details_tv_phome)
    TextView refundDetailsTvPhome;
    @BindView(R.id.refund_details_tv_address)
    TextView refundDetailsTvAddress;
    @BindView(R.id.refund_details_tv_order_code)
    TextView refundDetailsTvOrderCode;
    @BindView(R.id.refund_details_tv_order_status)
    TextView refundDetailsTvOrderStatus;
    @BindView(R.id.refund_details_tv_pay_manner)
    TextView refundDetailsTvPayManner;
    @BindView(R.id.refund_details_tv_delivery_time)
    TextView refundDetailsTvDeliveryTime;
    @BindView(R.id.refund_details_tv_order_date)
    TextView refundDetailsTvOrderDate;
    @BindView(R.id.refund_details_btn_function)
    Button refundDetailsBtnFunction;

    /**
     * Package-private refund status codes compared with CsDetailBean.getRefund_status();
     * showDetails uses only STATUS_ALREADY_REFUND and STATUS_REFUND_MiDDLE.
     */
    static final String STATUS_ALREADY_REFUND = "8";
    static final String STATUS_REFUND_MiDDLE = "7";
    static final String STATUS_REFUND_REJECT = "9";
    static final String STATUS_REFUND_CANCEL = "10";

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_refund_details;
    }
    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.order_details);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the activity has no support action bar, so the up
        // arrow is set only when one exists.
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    @Override
    protected void initialized() {

    }
    @Override
    protected RefundDetailsPresenterImpl getPresenter() {
        // The presenter receives the whole launching Intent, so any extras it needs must be
        // present when the screen is started.
        return new RefundDetailsPresenterImpl(getIntent());
    }
    @Override
    protected void requestData() {
        presenter.acquireDetails();
    }
    @Override
    protected boolean isStatusBarDark() {
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks each view up in the window's decor view, so it must run once the
        // layout is in place; a missing view id throws here.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.refund_details_btn_function})
    public void onViewClicked(View view) {
        // Only the function button is routed here, so view is always that button; the presenter
        // decides the action.
        presenter.click(view);
    }

    @Override
    public void showDetails(CsDetailBean bean) {
        ImageLoader.loadUrl2Image(bean.getCover_path(), refundDetailsIvSample, 0);
        refundDetailsTvCommodityName.setText(bean.getGoods_name());
        refundDetailsTvSpecification.setText(bean.getGoods_attr_desc());
        // The price is the currency string followed by the raw price text; for example, a currency
        // string of ¥ and a price of 25.00 give ¥25.00.
        refundDetailsTvPrice.setText(getResources().getString(R.string.currency)
                + bean.getPrice());
        // The quantity is prefixed with a multiplication sign, so 2 shows as ×2.
        refundDetailsTvNumber.setText("×" + bean.getApply_refund_quantity());

        String reason = bean.getApply_refund_reason();
        // Each optional row below is set to GONE when its own string is empty, so the layout
        // closes up instead of leaving a blank line.
        if (StringUtils.isEmpty(reason))
            refundDetailsLinlayRefundReason.setVisibility(View.GONE);
        else
            refundDetailsLinlayRefundReason.setVisibility(View.VISIBLE);
        refundDetailsTvRefundReason.setText(reason);

        String statusName = bean.getRefund_status_name();
        refundDetailsTvRefundStatus.setText(statusName);
        if (StringUtils.isEmpty(statusName))
            refundDetailsLinlayRefundStatus.setVisibility(View.GONE);
        else
            refundDetailsLinlayRefundStatus.setVisibility(View.VISIBLE);

        String refuseReason = bean.getRefuse_refund_reason();
        refundDetailsTvRefuseReason.setText(refuseReason);
        if (StringUtils.isEmpty(refuseReason))
            refundDetailsLinlayRefuseReason.setVisibility(View.GONE);
        else
            refundDetailsLinlayRefuseReason.setVisibility(View.VISIBLE);

        String applyPrice = bean.getApply_refund_amounts();
        refundDetailsTvApplyRefundPrice.setText(getResources().getString(R.string.currency)
                + applyPrice);
        // Visibility follows the raw amount, not the label text: the label always starts with the
        // currency string, so the label itself is never empty.
        if (StringUtils.isEmpty(applyPrice))
            refundDetailsLinlayApplyRefundPrice.setVisibility(View.GONE);
        else
            refundDetailsLinlayApplyRefundPrice.setVisibility(View.VISIBLE);


        String alreadyPrice = bean.getRefund_amounts();
        refundDetailsTvAlreadyRefundPrice.setText(getResources().getString(R.string.currency)
                + alreadyPrice);
        // This row follows the status code, not the amount: it shows only when refund_status
        // equals STATUS_ALREADY_REFUND, even if getRefund_amounts is empty.
        if (!STATUS_ALREADY_REFUND.equals(bean.getRefund_status()))
            refundDetailsLinlayAlreadyRefundPrice.setVisibility(View.GONE);
        else
            refundDetailsLinlayAlreadyRefundPrice.setVisibility(View.VISIBLE);

        refundDetailsTvName.setText(bean.getContacts());
        refundDetailsTvPhome.setText(bean.getMobile());
        // Address parts are joined with no separator; for example, province A, city B, district C
        // and address D give ABCD.
        refundDetailsTvAddress.setText(bean.getProvince_name() + bean.getCity_name()
                + bean.getDistrict_name() + bean.getAddress());
        refundDetailsTvOrderCode.setText(bean.getOrder_sn());
        // The order status line repeats the refund status name shown in the status row above.
        refundDetailsTvOrderStatus.setText(bean.getRefund_status_name());
        refundDetailsTvPayManner.setText(bean.getPayment_name());
        refundDetailsTvOrderDate.setText(bean.getCreate_time());

        // With status STATUS_REFUND_MiDDLE the button reads cancel_apply; any other status,
        // including null, gives delete_order.
        refundDetailsBtnFunction.setText(STATUS_REFUND_MiDDLE.equals(bean.getRefund_status()) ?
                getResources().getString(R.string.cancel_apply) : getResources().getString(R.string.delete_order));
    }

    @Override
    public void refreshOrderList() {
        // Only sets the result, so the caller sees RESULT_OK when this screen closes; the activity
        // stays open until finishAty.
        setResult(RESULT_OK);
    }


    @Override
    public void finishAty() {
        finish();
    }
}
