/*
 * Handles a failed shipping-list request by showing the server-busy string and logging the
 * exception's text, like the address error handler.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

class ShippingListErrorCallback implements Callback<Exception> {
    final ShippingActivity activity;

    ShippingListErrorCallback(ShippingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception result) {
        activity.showMessage(R.string.server_busy);
        // Only toString() is logged, so no stack trace is recorded.
        Logger.log(result.toString());

    }
}
