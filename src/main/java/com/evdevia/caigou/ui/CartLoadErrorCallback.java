/*
 * Reacts to a failed cart request by showing the generic server-busy message and logging the
 * exception text, leaving the cart as it was.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

class CartLoadErrorCallback implements Callback<Exception> {
    final V2_CartActivity activity;

    CartLoadErrorCallback(V2_CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
        activity.showMessage(R.string.server_busy);
        Logger.log(e.toString());
    }
}
