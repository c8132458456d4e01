/*
 * Error callback for cart operations: it hides the loading indicator on the manager's current
 * context, which must be a BaseActivityView, then logs the exception's text.
 */
package com.evdevia.caigou.action;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.ui.base.BaseActivityView;

class CartErrorCallback implements Callback<Exception> {
    final CartManager manager;

    CartErrorCallback(CartManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(Exception e) {
        ((BaseActivityView) manager.context).hideLoading();
        Logger.log(e.toString());
    }
}
