// Stand-in for the WeChat-pay SDK's payment request (a billing service, not rebuilt): the prepay order's fields.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
