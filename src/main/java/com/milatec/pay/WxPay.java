/*
 * Sends a WeChat Pay request: pay() copies the server-supplied order fields from the PayRequest
 * into an SDK PayReq, registers the app id and hands the request to the WeChat API. Nothing here
 * waits for or reads the payment result.
 */
package com.milatec.pay;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.milatec.pay.modle.PayRequest;

class WxPay {

    private final String TAG = "WxPay";

    private Activity activity;
    private PayRequest payRequest;

    public WxPay(Activity activity, PayRequest payRequest) {
        this.activity = activity;
        this.payRequest = payRequest;
    }

    public void pay() {
        Log.e(TAG, payRequest.toString());
        PayReq request = new PayReq();
        //appid
        request.appId = payRequest.getAppid();
        //商家id
        request.partnerId = payRequest.getPartnerid();
        //预支付码
        request.prepayId = payRequest.getPrepayid();
        //扩展字段
        request.packageValue = payRequest.getPackage();
        //随机串
        request.nonceStr = payRequest.getNoncestr();
        //时间戳
        request.timeStamp = String.valueOf(payRequest.getTimestamp());
        //签名
        request.sign = payRequest.getSign();
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
        // The same app id fills request.appId and is registered here before the request is sent.
        msgApi.registerApp(payRequest.getAppid());
        msgApi.sendReq(request);
    }
}
