/*
 * Order-confirmation screen that shows delivery address, goods, points and coupon deductions,
 * freight and payable amount, and forwards user actions to the presenter. The presenter is built
 * from the launching intent, whose extras name the order source (cart, direct purchase, seckill or
 * group) and the items. Address and totals are filled in when showDetails receives a
 * ConfirmOrderBean. The selected state of the points and coupon views is the only local record of
 * the user's deduction choices, and showDetails reads it back to decide what to display. Quantity
 * edits from goods rows reach the presenter through the OnEditListener callbacks.
 */
package com.milatec.store.ui.order;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.frame.tool.Commonly;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.center.MyAddressBean;
import com.milatec.store.bean.flow.ConfirmOrderBean;
import com.milatec.store.ui.order.adt.ConfirmOrderAdt;

import java.util.List;

/**
 * 确认订单界面
 */
public class ConfirmOrderAty extends BaseAty<ConfirmOrderView, ConfirmOrderPresenterImpl>
        implements ConfirmOrderView, ConfirmOrderAdt.OnEditListener {

    /**
     * Extra naming the order source. Its value is one of the WHENCE_VALUE_ constants and is also
     * handed to the goods adapter.
     */
    public static final String KEY_WHENCE = "whence";
    public static final String KEY_REPERTORY = "repertory";

    /**
     * Cart source. Its items are identified by the extra under CART_KEY_CART_IDS.
     */
    public static final String WHENCE_VALUE_CART = "cart";
    public static final String CART_KEY_CART_IDS = "cart_ids";

    /**
     * Direct-purchase source, described by goods id, attribute ids, quantity and attribute text.
     */
    public static final String WHENCE_VALUE_PUY = "puy";
    public static final String PUY_KEY_GOODS_ID = "goods_id";
    public static final String PUY_KEY_GOODS_ATTR_IDS = "goods_attr_ids";
    public static final String PUY_KEY_QUANTITY = "quantity";
    public static final String PUY_KEY_GOODS_ATTR_DESC = "goods_attr_desc";

    /**
     * The seckill keys use the same strings as the direct-purchase keys, so both sources share
     * extra names. Seckill adds SECKILL_KEY_SECKILL_LIST_ID.
     */
    public static final String WHENCE_VALUE_SECKILL = "seckill";
    public static final String SECKILL_KEY_GOODS_ID = "goods_id";
    public static final String SECKILL_KEY_GOODS_ATTR_IDS = "goods_attr_ids";
    public static final String SECKILL_KEY_QUANTITY = "quantity";
    public static final String SECKILL_KEY_GOODS_ATTR_DESC = "goods_attr_desc";
    public static final String SECKILL_KEY_SECKILL_LIST_ID = "seckill_list_id";

    /**
     * Group source, keyed by group list id and group goods id plus the shared attribute and
     * quantity keys.
     */
    public static final String WHENCE_VALUE_GROUP = "group";
    public static final String GROUP_KEY_GROUP_LIST_ID = "group_list_id";
    public static final String GROUP_KEY_GOODS_ATTR_IDS = "goods_attr_ids";
    public static final String GROUP_KEY_GOODS_ATTR_DESC = "goods_attr_desc";
    public static final String GROUP_KEY_QUANTITY = "quantity";
    public static final String GROUP_KEY_GROUP_GOODS_ID = "group_goods_id";

    public static final String RETURN_KEY_ADDRESS = "address";
    public static final String RETURN_KEY_M_CPN_ID = "m_cpn_id";

    /**
     * Goods list adapter. It is created in onCreateActivity with the order source, and refilled by
     * showDetails and refreshGoodsList.
     */
    private ConfirmOrderAdt confirmOrderAdt;

    @BindView(R.id.confirm_order_tv_name)
    TextView confirmOrderTvName;
    @BindView(R.id.confirm_order_tv_phome)
    TextView confirmOrderTvPhome;
    @BindView(R.id.confirm_order_tv_address)
    TextView confirmOrderTvAddress;
    @BindView(R.id.confirm_order_tv_integral_number)
    TextView confirmOrderTvIntegralNumber;
    @BindView(R.id.confirm_order_tv_integral_discount)
    TextView confirmOrderTvIntegralDiscount;
    @BindView(R.id.confirm_order_linlay_integral_discount)
    LinearLayout confirmOrderLinlayIntegralDiscount;
    @BindView(R.id.confirm_order_tv_discount_coupon)
    TextView confirmOrderTvDiscountCoupon;
    @BindView(R.id.confirm_order_tv_aggregate)
    TextView confirmOrderTvAggregate;
    @BindView(R.id.confirm_order_tv_freight)
    TextView confirmOrderTvFreight;
    @BindView(R.id.confirm_order_tv_discount)
    TextView confirmOrderTvDiscount;
    /**
     * The remark field. Its text is sent with the order when the pay button is clicked.
     */
    @BindView(R.id.confirm_order_tv_replenish)
    EditText confirmOrderTvReplenish;
    @BindView(R.id.confirm_order_tv_amount)
    TextView confirmOrderTvAmount;
    @BindView(R.id.confirm_order_fbtn_pay)
    FButton confirmOrderFbtnPay;
    @BindView(R.id.confirm_order_linlay_address)
    LinearLayout confirmOrderLinlayAddress;
    @BindView(R.id.confirm_order_linlay_add_address)
    LinearLayout confirmOrderLinlayAddAddress;
    @BindView(R.id.confirm_order_llview_commodity)
    LinearListView confirmOrderLlviewCommodity;
    @BindView(R.id.confirm_order_linlay_discount)
    LinearLayout confirmOrderLinlayDiscount;
    @BindView(R.id.confirm_order_tv_coupon_discount)
    TextView confirmOrderTvCouponDiscount;
    @BindView(R.id.confirm_order_linlay_coupon_discount)
    LinearLayout confirmOrderLinlayCouponDiscount;

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_confirm_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.confirm_order);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the back indicator
        // is only set when one exists.
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The adapter receives the raw source string. It is null if the launching intent had no
        // KEY_WHENCE extra.
        confirmOrderAdt = new ConfirmOrderAdt(getIntent().getStringExtra(KEY_WHENCE));
        confirmOrderAdt.setOnEditListener(this);
        confirmOrderLlviewCommodity.setAdapter(confirmOrderAdt);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        // Starts loading the order details through the presenter.
        presenter.acquireDetails(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result, whatever its request code, goes straight to the presenter.
        // Address or coupon choices made on other screens come back this way.
        presenter.acquireRequestData(requestCode, resultCode, data);
    }

    @Override
    protected ConfirmOrderPresenterImpl getPresenter() {
        // Built from getIntent(), so the presenter reads the source and item extras itself.
        return new ConfirmOrderPresenterImpl(getIntent());
    }

    /**
     * One handler covers five click targets and branches on the view id.
     */
    @OnClick({R.id.confirm_order_fbtn_pay, R.id.confirm_order_linlay_address, R.id.confirm_order_linlay_add_address,
            R.id.confirm_order_linlay_integral_discount, R.id.confirm_order_tv_discount_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_order_fbtn_pay:
                presenter.commitOrder(Commonly.getViewText(confirmOrderTvReplenish));
                break;
            case R.id.confirm_order_linlay_address:
            // The address row and the add-address row lead to the same presenter action. Which of
            // the two is visible depends on whether an address is known.
            case R.id.confirm_order_linlay_add_address:
                presenter.changeAddress();
                break;
            case R.id.confirm_order_linlay_integral_discount:
                // Toggles the points choice. Example: not selected becomes selected, the discount
                // row is shown, and useIntegral(true) is sent.
                confirmOrderTvIntegralDiscount.setSelected(!confirmOrderTvIntegralDiscount.isSelected());
                boolean useIntegral = confirmOrderTvIntegralDiscount.isSelected();
                confirmOrderLinlayDiscount.setVisibility(useIntegral ? View.VISIBLE : View.GONE);
                presenter.useIntegral(useIntegral);
                break;
            case R.id.confirm_order_tv_discount_coupon:
                // Asks for the opposite of the current coupon state but does not change it here.
                // The view only becomes selected when the presenter calls changeUseCoupon.
                presenter.useCoupon(!view.isSelected());
                break;
        }
    }

    @Override
    public void showDetails(ConfirmOrderBean confirmOrderBean) {
        ConfirmOrderBean.AddressBean address = confirmOrderBean.getAddress();
        Resources resources = getResources();
        // An address counts only when it is non-null and has a non-empty adr_id. Otherwise the
        // add-address prompt is shown in its place.
        if (null != address && !StringUtils.isEmpty(address.getAdr_id())) {
            confirmOrderLinlayAddress.setVisibility(View.VISIBLE);
            confirmOrderLinlayAddAddress.setVisibility(View.GONE);
            confirmOrderTvName.setText(address.getContacts());
            confirmOrderTvPhome.setText(address.getMobile());
            confirmOrderTvAddress.setText(address.getProvince_name() + address.getCity_name()
                    + address.getDistrict_name() + address.getAddress());
        } else {
            confirmOrderLinlayAddress.setVisibility(View.GONE);
            confirmOrderLinlayAddAddress.setVisibility(View.VISIBLE);
        }
        // The usable points count sits between two string resources.
        confirmOrderTvIntegralNumber.setText(resources.getString(R.string.left_bracket_usable) + confirmOrderBean.getCan_use_itg()
                + resources.getString(R.string.points_deduction_left_bracket));
        // The points deduction amount is shown only while the points choice is selected. Otherwise
        // the text is cleared.
        if (confirmOrderTvIntegralDiscount.isSelected()) {
            confirmOrderTvIntegralDiscount.setText("－" + resources.getString(R.string.currency) + confirmOrderBean.getItgded_amounts());
        } else {
            confirmOrderTvIntegralDiscount.setText("");
        }
        confirmOrderTvAggregate.setText(resources.getString(R.string.currency) + confirmOrderBean.getGoods_amounts());
        confirmOrderTvFreight.setText(resources.getString(R.string.currency) + confirmOrderBean.getFreight_amounts());
        // The discount row text is always set. Whether the row is seen follows the points
        // selection on the next line.
        confirmOrderTvDiscount.setText("－" + resources.getString(R.string.currency) + confirmOrderBean.getItgded_amounts());
        confirmOrderLinlayDiscount.setVisibility(confirmOrderTvIntegralDiscount.isSelected() ? View.VISIBLE : View.GONE);
        // The payable amount is displayed as the bean supplies it. No total is computed on this
        // screen.
        confirmOrderTvAmount.setText(resources.getString(R.string.currency) + confirmOrderBean.getPay_amounts());
        confirmOrderAdt.setGoods(confirmOrderBean.getGoods_list());

        // The coupon deduction row follows the coupon view's selected state, which is set by
        // changeUseCoupon.
        confirmOrderLinlayCouponDiscount.setVisibility(confirmOrderTvDiscountCoupon.isSelected() ? View.VISIBLE : View.GONE);
        confirmOrderTvCouponDiscount.setText("－" + resources.getString(R.string.currency) + confirmOrderBean.getCoupon_amounts());
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public void startAtyForReq(Class clazz, Bundle bundle, int requestCode) {
        startActivityForResult(clazz, bundle, requestCode);
    }

    @Override
    public void changeAddress(MyAddressBean.ListBean address) {
        confirmOrderLinlayAddress.setVisibility(View.VISIBLE);
        confirmOrderLinlayAddAddress.setVisibility(View.GONE);
        confirmOrderTvName.setText(address.getContacts());
        confirmOrderTvPhome.setText(address.getMobile());
        confirmOrderTvAddress.setText(address.getProvince_name() + address.getCity_name()
                + address.getDistrict_name() + address.getAddress());
    }

    @Override
    public void changeUseCoupon(boolean useCoupon) {
        // Commits the coupon state requested in onViewClicked. showDetails reads it on the next
        // refresh.
        confirmOrderTvDiscountCoupon.setSelected(useCoupon);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void refreshGoodsList(List<ConfirmOrderBean.GoodsListBean> goodsList) {
        // Replaces the goods rows without touching the totals.
        confirmOrderAdt.setGoods(goodsList);
    }

    @Override
    public void onAdd(View view, int position) {
        // A goods row's add button is passed to the presenter by row position.
        presenter.addQuantity(position);
    }

    @Override
    public void onSubtract(View view, int position) {
        // A goods row's subtract button is passed to the presenter by row position.
        presenter.subtractQuantity(position);
    }
}
