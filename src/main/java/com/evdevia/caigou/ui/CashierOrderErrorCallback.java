/*
 * Failure path of the order payment query: the loading indicator is hidden and the exception's
 * localized message is logged, with nothing shown to the user.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class CashierOrderErrorCallback implements Callback<Exception> {
    final CashierActivity activity;

    CashierOrderErrorCallback(final CashierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Exception exception) {
        activity.hideLoading();
        Logger.log(exception.getLocalizedMessage());
    }
}
