/*
 * Stand-in for the umeng analytics SDK's start-up entry (obfuscated name com.umeng.a.f, not on any
 * registry): a no-op.
 */
package com.umeng.a;

import android.content.Context;

public class f {

    /** Analytics start-up, called first in SplashActivity.initAnalytics; nothing to start here. */
    public static void d(Context context) {
    }
}
