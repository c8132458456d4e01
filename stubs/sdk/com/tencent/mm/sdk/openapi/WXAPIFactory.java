/*
 * Stand-in for the WeChat Pay SDK (com.tencent.mm.sdk, not on any registry): billing, not rebuilt.
 * It always answers unpaid: sendReq returns false. Only a test's own call to payNextAsPaid() makes
 * the next sendReq answer paid: it returns true and sends WeChat's result back to the calling
 * screen as an Intent with extra "error_code" = 0 (FLAG_ACTIVITY_SINGLE_TOP, so onNewIntent gets
 * it; under Robolectric the test delivers that started Intent).
 */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    private static boolean paidNext;

    /** Test hook: the next payment (only that one) is answered paid. */
    public static synchronized void payNextAsPaid() {
        paidNext = true;
    }

    private static synchronized boolean takePaid() {
        boolean paid = paidNext;
        paidNext = false;
        return paid;
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                if (!takePaid()) {
                    return false;
                }
                Intent result = new Intent(context, context.getClass());
                result.putExtra("error_code", 0);
                result.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (!(context instanceof Activity)) {
                    result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(result);
                return true;
            }
        };
    }
}
