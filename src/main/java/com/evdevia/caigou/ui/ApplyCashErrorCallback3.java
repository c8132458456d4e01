/*
 * Error callback for an apply-cash task that takes no action: no loading is hidden and nothing is
 * logged.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class ApplyCashErrorCallback3 implements Callback<Exception> {

    final ApplyCashActivity applyCashActivity;

    ApplyCashErrorCallback3(ApplyCashActivity applyCashActivity) {
        this.applyCashActivity = applyCashActivity;
    }

    @Override
    public void onResult(Exception result) {

    }
}
