/*
 * Passes a string straight to ToastUtil.show for a short toast.
 */
package com.galvetor.lib.util;

import android.content.Context;

/**
 * 同 ToastUtil
 */
public class Toaster {

    public static void showShort(Context context, String text) {
        ToastUtil.show(context, text);
    }
}
