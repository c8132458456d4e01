/*
 * Builds explicit intents and starts activities, attaching extras only when they are non-null. The
 * class-based page methods go through startActivity, which adds FLAG_ACTIVITY_NEW_TASK only for a
 * non-Activity context. The by-name methods look up the class in the calling activity's package,
 * and the for-result methods report back to that activity with the given request code.
 */
package com.galvetor.lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 */
public class IntentNavigator {

    /**
     * Starts cls with the extras, which may be null. A context that is not an Activity needs a
     * new task to start one.
     */
    public static void startActivity(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Android refuses to start an activity from a non-Activity context without this flag; an
        // Activity caller keeps the new page in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPage(Activity activity, Class<?> cls) {
        startActivity(activity, cls, null);
    }

    public static void startPageWithExtras(Activity activity, Class<?> cls, Bundle extras) {
        startActivity(activity, cls, extras);
    }

    /**
     * clsName is the activity's full class name in this package.
     */
    public static void startPageByName(Activity activity, String clsName) {
        startPageByNameWithExtras(activity, clsName, null);
    }

    public static void startPageByNameWithExtras(Activity activity, String clsName, Bundle extras) {
        Intent intent = new Intent();
        intent.setClassName(activity, clsName);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    public static void startPageForResult(Activity activity, Class<?> cls, int requestCode) {
        startPageForResultWithExtras(activity, cls, requestCode, null);
    }

    public static void startPageForResultWithExtras(Activity activity, Class<?> cls, int requestCode, Bundle extras) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
