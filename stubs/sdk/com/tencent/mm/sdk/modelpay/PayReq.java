/*
 * Stand-in for the WeChat Pay SDK's pay request (com.tencent.mm.sdk, not on any registry): the
 * fields CashierActivity fills.
 */
package com.tencent.mm.sdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
