/*
 * Failure path of the payment confirmation: it hides the loading indicator and logs the
 * exception's localized message without telling the user.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class CashierPaymentErrorCallback implements Callback<Exception> {
    final CashierActivity activity;

    CashierPaymentErrorCallback(final CashierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Exception exception) {
        activity.hideLoading();
        Logger.log(exception.getLocalizedMessage());
    }
}
