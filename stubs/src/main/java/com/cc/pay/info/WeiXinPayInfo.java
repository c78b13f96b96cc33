// Stand-in for the app's pay library (Alipay / WeChat Pay wrapper): not served on Maven Central, and the payment services
// (Alipay SDK, WeChat app) can't run here. Every payment ends UNPAID unless a test calls PayStandIn.setNextResultPaidForTest(true).
package com.cc.pay.info;

import com.google.gson.annotations.SerializedName;

/** The WeChat Pay request fields (PayReq) as the server sends them in weixin_payinfo. */
public class WeiXinPayInfo {
    @SerializedName("appid")
    public String appId;
    @SerializedName("partnerid")
    public String partnerId;
    @SerializedName("prepayid")
    public String prepayId;
    @SerializedName("package")
    public String packageValue;
    @SerializedName("noncestr")
    public String nonceStr;
    @SerializedName("timestamp")
    public String timeStamp;
    @SerializedName("sign")
    public String sign;
}
