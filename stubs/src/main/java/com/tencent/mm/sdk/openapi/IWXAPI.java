// Billing stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.IWXAPI (not served).
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** False when the request did not reach WeChat. */
    boolean sendReq(PayReq req);
}
