// Billing stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory (not served):
// there is no WeChat here, so no pay request is ever delivered and nothing is paid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return appId != null;
            }

            @Override
            public boolean sendReq(PayReq req) {
                return false;
            }
        };
    }
}
