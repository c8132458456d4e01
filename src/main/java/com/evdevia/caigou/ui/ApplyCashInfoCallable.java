/*
 * Fetches the cash-application info through WalletApi and stores the response in the activity's
 * applyResponse field, where ApplyCashInfoResultCallback reads it.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.WalletApi;

import java.util.concurrent.Callable;

class ApplyCashInfoCallable implements Callable {

    final ApplyCashActivity applyCashActivity;

    ApplyCashInfoCallable(ApplyCashActivity applyCashActivity) {
        this.applyCashActivity = applyCashActivity;
    }

    @Override
    public Object call() throws Exception {
        return loadApplyCashInfo();
    }

    public Void loadApplyCashInfo() throws Exception {
        applyCashActivity.applyResponse = new WalletApi(applyCashActivity.context)
                .getCashApplication();
        // Returns null; the Void result only signals completion.
        return null;
    }
}
