/*
 * Stand-in for the Alipay SDK (com.alipay.android.app.sdk, obfuscated name a_2, not on any
 * registry): billing, not rebuilt. a(orderInfo) always answers cancelled:
 *   resultStatus={6001};memo={用户中途取消};result={}
 * Only a test's own call to payNextAsPaid() makes the next payment answer paid:
 *   resultStatus={9000};memo={};result={<orderInfo>}
 */
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

public class a_2 {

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

    public a_2(Activity activity, Handler handler) {
    }

    /** Pays the order; blocks until the answer, which comes at once here. */
    public String a(String orderInfo) {
        if (takePaid()) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
