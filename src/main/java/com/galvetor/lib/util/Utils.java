package com.galvetor.lib.util;

import android.content.Context;

/**
 * Older names for helpers that live in DeviceUtils and Logger.
 */
public class Utils {

    /**
     * Both sizes are the widthPixels and heightPixels that DeviceUtils.getDisplayMetrics returns,
     * in pixels.
     */
    public static int getScreenWidth(Context context) {
        return DeviceUtils.getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return DeviceUtils.getDisplayMetrics(context).heightPixels;
    }

    /**
     * 同 Logger.log(String, Object)
     */
    public static void log(String tag, Object msg) {
        Logger.log(tag, msg);
    }
}
