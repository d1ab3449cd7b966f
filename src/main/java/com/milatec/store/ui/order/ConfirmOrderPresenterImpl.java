/*
 * Drives the order confirmation screen. The launching Intent's whence value picks the cart, puy,
 * group or seckill flow, and loading and submitting dispatch on it to the matching interactor
 * call. Confirm responses fill confirmOrder, the goods id string and adrId. Coupon, integral and
 * quantity changes update the stored parameters and reload details without a progress dialog. A
 * successful submit opens the payment screen with the new order id and closes this one, and picker
 * screens return through acquireRequestData, matched by the two request codes.
 */
package com.milatec.store.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.milatec.store.R;
import com.milatec.store.bean.center.MyAddressBean;
import com.milatec.store.bean.flow.ConfirmOrderBean;
import com.milatec.store.bean.flow.SubmitOrderBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.coupon.use_coupon.UseCouponAty;
import com.milatec.store.ui.mine.my_address.MyAddressAty;
import com.milatec.store.ui.pay.PayAty;

import java.util.List;

import org.xutils.x;

/**
 * 1.获取订单详情；2.提交订单；3.积分抵扣；4.优惠券；5.选择地址
 */

public class ConfirmOrderPresenterImpl extends ConfirmOrderPresenter<ConfirmOrderView> implements ConfirmOrderInteractor.OnRequestFinishListener {
    private ConfirmOrderInteractor interactor;
    private String cartIds;
    private String adrId;
    /**
     * Starts empty, so the first confirm request omits m_cpn_id; an empty string from the coupon
     * picker likewise means no coupon.
     */
    private String mCpnId = "";
    private final String mId;
    private List<ConfirmOrderBean.GoodsListBean> goodsListBeans;
    private ConfirmOrderBean confirmOrder;
    private String goodsIdString;
    private String whence;
    private String goodsId;
    private String quantity;
    private String isUseItgded = "0";    // 1使用积分 0未使用
    private String goodsAttrIds;
    private String goodsAttrDesc;
    private String groupGoodsId;
    private String groupListId;
    private String seckillListId;
    /**
     * Upper bound for addQuantity, read only in the puy, group and seckill flows.
     */
    private String repertory;

    private static final int REQUEST_CODE_COUPON   = 0;
    private static final int REQUEST_CODE_ADDRESS  = 1;

    /**
     * Reads the user's m_id from DataSet once, then takes the flow parameters from the launching
     * Intent.
     */
    public ConfirmOrderPresenterImpl(Intent intent) {
        interactor = new ConfirmOrderInteractorImpl();
        mId = DataSet.getInstance().getUser().getM_id();
        acquireParam(intent);
    }

    private void acquireParam(Intent intent) {
        whence = intent.getStringExtra("whence");
        switch (whence) {
            case "cart":
                cartIds = intent.getStringExtra("cart_ids");
                break;
            case "puy":
                repertory = intent.getStringExtra("repertory");
                goodsId = intent.getStringExtra("goods_id");
                goodsAttrDesc = intent.getStringExtra("goods_attr_desc");
                goodsAttrIds = intent.getStringExtra("goods_attr_ids");
                quantity = intent.getStringExtra("quantity");
                break;
            case "group":
                repertory = intent.getStringExtra("repertory");
                groupGoodsId = intent.getStringExtra("group_goods_id");
                groupListId = intent.getStringExtra("group_list_id");
                goodsAttrIds = intent.getStringExtra("goods_attr_ids");
                goodsAttrDesc = intent.getStringExtra("goods_attr_desc");
                // In the group flow goodsId mirrors group_goods_id.
                goodsId = intent.getStringExtra("group_goods_id");
                quantity = intent.getStringExtra("quantity");
                break;
            case "seckill":
                repertory = intent.getStringExtra("repertory");
                goodsAttrIds = intent.getStringExtra("goods_attr_ids");
                goodsAttrDesc = intent.getStringExtra("goods_attr_desc");
                seckillListId = intent.getStringExtra("seckill_list_id");
                goodsId = intent.getStringExtra("goods_id");
                quantity = intent.getStringExtra("quantity");
                break;
        }
    }

    @Override
    void acquireDetails(boolean showProgress) {
        // This presenter is the listener, so every result comes back through onCofirmOrderSucceed
        // or onConfirmOrderError.
        if (showProgress) view.showProgress();
        switch (whence) {
            case "cart":
                interactor.confirmOrder(mId, cartIds, isUseItgded, mCpnId, this);
                break;
            case "puy":
                interactor.fastConfirmOrder(mId, goodsId, quantity, goodsAttrIds, goodsAttrDesc, isUseItgded, mCpnId, this);
                break;
            case "group":
                interactor.oojGroup(mId, groupListId, quantity, isUseItgded, mCpnId, groupGoodsId, goodsAttrIds, goodsAttrDesc, this);
                break;
            case "seckill":
                interactor.sckillConfirmOrder(mId, goodsId, quantity, goodsAttrIds, goodsAttrDesc, isUseItgded, mCpnId, seckillListId, this);
                break;
        }
    }

    @Override
    public void onCofirmOrderSucceed(ConfirmOrderBean confirmOrder) {
        this.confirmOrder = confirmOrder;
        goodsListBeans = confirmOrder.getGoods_list();
        getGoodsIdString(this.confirmOrder);
        ConfirmOrderBean.AddressBean address = confirmOrder.getAddress();
        // A response without an address leaves adrId unchanged, so an address picked earlier still
        // counts.
        if (null != address) {
            adrId = address.getAdr_id();
        }
        view.showDetails(confirmOrder);
    }

    /**
     * 商品编号，多个逗号分隔
     */
    private void getGoodsIdString(ConfirmOrderBean confirmOrder) {
        List<ConfirmOrderBean.GoodsListBean> goods_list = confirmOrder.getGoods_list();
        int size = ListUtils.getSize(goods_list);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            if (stringBuilder.length() > 0) stringBuilder.append(",");
            stringBuilder.append(goods_list.get(i).getGoods_id());
        }
        goodsIdString = stringBuilder.toString();
    }

    @Override
    void commitOrder(String remark) {
        // adrId comes from the confirm response or the address picker. Without it the user is
        // asked to choose an address and nothing is sent.
        if (StringUtils.isEmpty(adrId)) {
            view.showToast(x.app().getString(R.string.select_address));
            return;
        }
        switch (whence) {
            case "cart":
                interactor.submitOrder(mId, adrId, cartIds, isUseItgded, mCpnId, remark, this);
                break;
            case "puy":
                interactor.fastSubmitOrder(mId, adrId, goodsId, quantity, goodsAttrIds, goodsAttrDesc, isUseItgded, mCpnId, remark, this);
                break;
            case "group":
                interactor.groupSubmitOrder(mId, groupGoodsId, quantity, isUseItgded, mCpnId, groupListId, goodsAttrIds, goodsAttrDesc, adrId, remark, this);
                break;
            case "seckill":
                interactor.sckillSubmitOrder(mId, adrId, goodsId, quantity, goodsAttrIds, goodsAttrDesc, isUseItgded, mCpnId, remark, seckillListId, this);
                break;

        }
    }

    @Override
    void useCoupon(boolean showProgress) {
        Bundle args = new Bundle();
        // Reads confirmOrder, so this works only after a successful detail load.
        args.putString("goods_amounts", confirmOrder.getGoods_amounts() + "");
        args.putString("goods_id_string", goodsIdString);
//        优惠券使用编号
        args.putString("m_cpn_id", mCpnId);
        view.startAtyForReq(UseCouponAty.class, args, REQUEST_CODE_COUPON);
    }

    @Override
    public void onSubmitSucceed(SubmitOrderBean submitOrder) {
        Bundle args = new Bundle();
        args.putString("order_id", submitOrder.getOrder_id());
        view.startAty(PayAty.class, args);
        // The confirmation screen closes once the order exists and the payment screen has been
        // started.
        view.finishAty();
    }

    @Override
    public void onError(String e) {
        view.showToast(e);
    }

    @Override
    public void onConfirmOrderError(String e) {
        // A failed detail load closes the screen, whereas submit errors in onError only show the
        // message.
        view.showToast(e);
        view.finishAty();
    }

    @Override
    void useIntegral(boolean useIntegral) {
        // Stores "1" or "0" and reloads the details so the totals reflect the choice.
        isUseItgded = useIntegral ? "1" : "0";
        acquireDetails(false);
    }

    @Override
    void addQuantity(int currentPosition) {
        if (StringUtils.isEmpty(quantity)) {
            return;
        }
        int quantityInt = Integer.parseInt(quantity);
        if (StringUtils.isEmpty(repertory)) {
            return;
        }
        Log.e("repertory", repertory);
        // Example: quantity "2" with repertory "3" becomes "3" and reloads, and at "3" nothing
        // happens. The cart flow sets neither value, so it returns early.
        if (quantityInt < Integer.parseInt(repertory)) {
            quantityInt++;
            this.quantity = quantityInt + "";
            acquireDetails(false);
        }
    }

    @Override
    void subtractQuantity(int currentPosition) {
        if (StringUtils.isEmpty(quantity)) {
            return;
        }
        int quantityInt = Integer.parseInt(quantity);
        // Never goes below 1, so a quantity of "1" stays unchanged.
        if (1 < quantityInt) {
            quantityInt--;
            this.quantity = quantityInt + "";
            acquireDetails(false);
        }
    }

    @Override
    void changeAddress() {
        Bundle args = new Bundle();
        // Tells MyAddressAty that it was opened from order confirmation; the picked address comes
        // back under REQUEST_CODE_ADDRESS.
        args.putString("whence", "confirm_order");
        view.startAtyForReq(MyAddressAty.class, args, REQUEST_CODE_ADDRESS);
    }

    @Override
    void acquireRequestData(int requestCode, int resultCode, Intent data) {

        // A cancelled picker changes nothing.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_ADDRESS:
                    MyAddressBean.ListBean address = data.getParcelableExtra("address");
                    adrId = address.getAdr_id();
                    view.changeAddress(address);
                    break;
                case REQUEST_CODE_COUPON:
//                    选择优惠券
                    mCpnId = data.getStringExtra("m_cpn_id");
                    // An empty id shows the coupon as unused, and the details then reload with the
                    // new m_cpn_id.
                    view.changeUseCoupon(!"".equals(mCpnId));
                    acquireDetails(false);
                    break;

            }
        }
    }
}
