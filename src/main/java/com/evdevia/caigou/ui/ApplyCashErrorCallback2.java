/*
 * Error callback for ApplyCashActivity whose onResult takes no action, so the screen stays as it
 * is when an exception arrives.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class ApplyCashErrorCallback2 implements Callback<Exception> {
    final ApplyCashActivity activity;

    ApplyCashErrorCallback2(ApplyCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
