package com.galvetor.lib.util;

import android.content.Context;

/**
 * Older names for helpers that live in DeviceUtils, AppUtils, Validator and Logger.
 */
public class CommonUtils {

    public static int getScreenWidth(Context context) {
        // Pixels of the context's display metrics, which follow the current orientation.
        return DeviceUtils.getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        // Same source as getScreenWidth, so the two swap when the screen rotates.
        return DeviceUtils.getDisplayMetrics(context).heightPixels;
    }

    /**
     * 同 AppUtils.dpToPx
     */
    public static int dip2px(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }

    /**
     * 同 Validator.isMobile
     */
    public static boolean isPhoneNumber(String text) {
        return Validator.isMobile(text);
    }

    /**
     * 同 Logger.log(String, Object)
     */
    public static void log(String tag, String msg) {
        // Written only while Logger debug logging is on.
        Logger.log(tag, msg);
    }
}
