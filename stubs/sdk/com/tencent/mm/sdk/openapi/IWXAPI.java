/*
 * Stand-in for the WeChat Pay SDK's API (com.tencent.mm.sdk, not on any registry); see
 * WXAPIFactory for how it answers.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Sends the pay request; false when WeChat did not take it. */
    boolean sendReq(PayReq req);
}
