/*
 * Handles a failed balance-page request by hiding BlanceActivity's loading indicator and logging
 * the exception's toString form.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class BalancePageErrorCallback implements Callback<Exception> {
    final BlanceActivity activity;

    BalancePageErrorCallback(BlanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
        activity.hideLoading();
        Logger.log(e.toString());
    }
}
