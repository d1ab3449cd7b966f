/*
 * Runs an Alipay payment off the UI thread: pay() starts a thread around this object, and run()
 * passes the request's signed order string to PayTask and logs its result.
 */
package com.milatec.pay;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.milatec.pay.modle.PayRequest;

class AliPay implements Runnable {

    private final String TAG = "Alipay";
    private Activity activity;
    private PayRequest payRequest;
    private Thread thread = new Thread(this);

    public AliPay(Activity activity, PayRequest payRequest) {
        this.activity = activity;
        this.payRequest = payRequest;
    }

    /**
     * Call this only once per instance, because starting the same Thread a second time throws.
     */
    public void pay() {
        thread.start();
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(payRequest.getSign(), true);

        Log.i(TAG, "result = " + result);
    }
}
