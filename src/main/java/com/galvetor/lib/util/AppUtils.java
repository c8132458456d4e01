package com.galvetor.lib.util;

import android.content.Context;

/**
 * Older names for helpers that live in ToastUtil, Logger and DeviceUtils; only dpToPx is its own.
 */
public class AppUtils {

    /**
     * 同 ToastUtil.show
     */
    public static void showToast(Context context, String text) {
        ToastUtil.show(context, text);
    }

    /**
     * 同 Logger.error(String, Object)
     */
    public static void logError(String tag, Object msg) {
        Logger.error(tag, msg);
    }

    /**
     * 同 DeviceUtils.getVersionName
     */
    public static String getVersionName(Context context) {
        return DeviceUtils.getVersionName(context);
    }

    public static int getScreenWidth(Context context) {
        // Pixels of the context's display metrics, which follow the current orientation.
        return DeviceUtils.getDisplayMetrics(context).widthPixels;
    }

    /**
     * dp 转 px, rounded to the nearest pixel: 10dp at density 3 gives 30.
     */
    public static int dpToPx(Context context, float dp) {
        // Math.round rounds halves up: 1.5dp at density 1 gives 2.
        return Math.round(dp * DeviceUtils.getDisplayMetrics(context).density);
    }
}
