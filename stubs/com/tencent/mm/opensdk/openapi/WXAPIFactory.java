// Stand-in for the WeChat-pay SDK's factory (a billing service, not rebuilt): there is no WeChat here, so the
// handle it makes answers every payment unpaid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                return false;
            }
        };
    }
}
