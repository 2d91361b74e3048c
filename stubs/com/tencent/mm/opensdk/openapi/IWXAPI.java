// Stand-in for the WeChat-pay SDK's API handle (a billing service, not rebuilt).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** Hands the payment to WeChat; false when it was not paid. */
    boolean sendReq(PayReq req);
}
