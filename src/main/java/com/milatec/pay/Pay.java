package com.milatec.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.milatec.pay.listener.PayStatusCallback;
import com.milatec.pay.modle.PayRequest;

/**
 * Starts a payment: WeChat Pay when the request carries a prepay id, Alipay otherwise. When the
 * pay call has returned, the registered callback is told on the main thread.
 */
public class Pay {
    private static PayStatusCallback payStatusCallback;

    public static void payStatusCallback(PayStatusCallback callback) {
        payStatusCallback = callback;
    }

    public static void pay(Activity activity, PayRequest request) {
        if (TextUtils.isEmpty(request.getPrepayid())) {
            // Alipay blocks until the user is done, so it runs on its own thread.
            final AliPay aliPay = new AliPay(activity, request);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    aliPay.run();
                    finished();
                }
            }).start();
        } else {
            new WxPay(activity, request).pay();
            finished();
        }
    }

    private static void finished() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (payStatusCallback != null) {
                    payStatusCallback.callback();
                }
            }
        });
    }
}
