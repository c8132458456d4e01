package com.galvetor.lib.util;

import android.content.Context;

/**
 * Older names for helpers that live in ToastUtil, AppUtils and DeviceUtils.
 */
public class UiUtils {

    /**
     * 同 ToastUtil.show
     */
    public static void showToast(Context context, String text) {
        ToastUtil.show(context, text);
    }

    /**
     * 同 AppUtils.dpToPx
     */
    public static int dip2px(Context context, float dp) {
        // Rounded to the nearest pixel.
        return AppUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        // Pixels of the context's display metrics, which follow the current orientation.
        return DeviceUtils.getDisplayMetrics(context).widthPixels;
    }
}
