/*
 * Starts cls with optional extras through IntentNavigator.startPageWithExtras, so an Activity
 * caller's page is never given a new task.
 */
package com.galvetor.lib.util;

import android.app.Activity;
import android.os.Bundle;

/**
 * 同 IntentNavigator
 */
public class ActivityLauncher {

    public static void start(Activity activity, Class<?> cls, Bundle extras) {
        IntentNavigator.startPageWithExtras(activity, cls, extras);
    }
}
