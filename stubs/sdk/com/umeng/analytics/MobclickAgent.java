/*
 * Stand-in for the umeng analytics SDK (not on any registry): records nothing, every call is a
 * no-op.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
