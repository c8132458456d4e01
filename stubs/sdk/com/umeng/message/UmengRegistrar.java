/*
 * Stand-in for the umeng push SDK's registrar (not on any registry): the registration id is a
 * local one, made from the package name once push is enabled.
 */
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {

    public static String getRegistrationId(Context context) {
        return PushAgent.getInstance(context).isEnabled() ? "local-" + context.getPackageName() : "";
    }
}
