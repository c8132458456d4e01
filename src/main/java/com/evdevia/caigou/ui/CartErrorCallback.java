/*
 * Handles an exception from a cart request by showing the server-busy string on V2_CartActivity
 * and logging the exception's toString, which includes its class name.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

class CartErrorCallback implements Callback<Exception> {
    final V2_CartActivity activity;

    CartErrorCallback(V2_CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception error) {
        activity.showMessage(R.string.server_busy);
        Logger.log(error.toString());
    }
}
