/*
 * Contract for the order requests behind the confirmation screen. Each order source (cart, direct
 * purchase, seckill, group) has one call for the order preview and one for submitting. All of them
 * report back through OnRequestFinishListener. Every call takes the source string plus address and
 * coupon ids, and the submit calls add remark or payment parameters.
 */
package com.milatec.store.ui.order;

import com.milatec.store.bean.flow.ConfirmOrderBean;
import com.milatec.store.bean.flow.SubmitOrderBean;

/**
 * 确认订单-Interactor
 */
public interface ConfirmOrderInteractor {

    /**
     * Preview results come through the confirm callbacks. Submit success comes through
     * onSubmitSucceed, and onError carries a message string.
     */
    interface OnRequestFinishListener {
        void onCofirmOrderSucceed(ConfirmOrderBean confirmOrderBean);
        void onConfirmOrderError(String message);
        void onSubmitSucceed(SubmitOrderBean submitOrderBean);
        void onError(String message);
    }

    /**
     * Cart preview, keyed by cart ids with address and coupon.
     */
    void confirmOrder(String cartIds, String addressId, String mCpnId, String whence, OnRequestFinishListener onRequestFinishListener);

    /**
     * Cart submit, which adds a remark and a payment type.
     */
    void submitOrder(String cartIds, String addressId, String mCpnId, String remark, String payType,
                     String whence, OnRequestFinishListener onRequestFinishListener);

    /**
     * Direct-purchase preview, described by goods id, attribute ids, quantity and attribute text.
     */
    void fastConfirmOrder(String goodsId, String goodsAttrIds, String quantity, String goodsAttrDesc,
                          String addressID, String mCouponID, String whence, OnRequestFinishListener onRequestFinishListener);

    /**
     * Direct-purchase submit, which adds im_value and a remark.
     */
    void fastSubmitOrder(String goodsId, String goodsAttrIds, String quantity, String goodsAttrDesc,
                         String im_value, String addressID, String mCouponID, String whence, String remark,
                         OnRequestFinishListener onRequestFinishListener);

    /**
     * Seckill preview, which adds the seckill list id to the goods fields.
     */
    void sckillConfirmOrder(String seckillListId, String goodsId, String quantity, String goodsAttrIds,
                            String goodsAttrDesc, String addressId, String mCpnId, String whence,
                            OnRequestFinishListener onRequestFinishListener);

    /**
     * Seckill submit, which adds a payment type and im_value.
     */
    void sckillSubmitOrder(String seckillListId, String goodsId, String quantity, String goodsAttrIds,
                           String goodsAttrDesc, String addressID, String mCouponID,
                           String payType, String im_value, String whence,
                           OnRequestFinishListener onRequestFinishListener);

    /**
     * Group counterpart of the preview calls, taking im_value and a coupon id with the goods
     * fields.
     */
    void oojGroup(String goodsID, String quantity, String goodsAttrIds, String goodsAttrDesc, String im_value,
                  String couponID, String addressID, String whence, OnRequestFinishListener onRequestFinishListener);

    /**
     * Group submit, which takes im_value and im_value2 as separate parameters along with a payment
     * type.
     */
    void groupSubmitOrder(String goodsID, String quantity, String goodsAttrIds, String goodsAttrDesc, String im_value,
                          String couponID, String addressID, String payType, String im_value2, String whence,
                          OnRequestFinishListener onRequestFinishListener);
}
