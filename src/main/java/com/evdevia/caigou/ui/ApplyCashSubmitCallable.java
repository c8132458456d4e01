/*
 * Submits a cash withdrawal: the amount typed in amountInput, trimmed of surrounding spaces, goes
 * to WalletApi.applyCash, and the response replaces applyResponse.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.WalletApi;

import java.util.concurrent.Callable;

class ApplyCashSubmitCallable implements Callable {

    final ApplyCashActivity applyCashActivity;

    ApplyCashSubmitCallable(ApplyCashActivity applyCashActivity) {
        this.applyCashActivity = applyCashActivity;
    }

    @Override
    public Object call() throws Exception {
        return submitApplyCash();
    }

    public Void submitApplyCash() throws Exception {
        // Shares applyResponse with the info load, so whichever call finishes last leaves its
        // response there.
        applyCashActivity.applyResponse = new WalletApi(applyCashActivity.context)
                .applyCash(applyCashActivity.amountInput.getText().toString().trim());
        return null;
    }
}
