/*
 * Forwards a string to ToastUtil.show, which shows a short toast.
 */
package com.galvetor.lib.util;

import android.content.Context;

/**
 * 同 ToastUtil
 */
public class ToastUtils {

    public static void show(Context context, String text) {
        ToastUtil.show(context, text);
    }
}
