// Billing stand-in for Alipay's com.alipay.sdk.app.PayTask: never pays; every order answers
// resultStatus 6001 (cancelled by the user) in the SDK's result-string form.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={user cancelled};result={}";
    }
}
