/*
 * Error callback for the cart query: casts the CartManager's context to BaseActivityView to hide
 * its loading indicator, then logs the exception's string form.
 */
package com.evdevia.caigou.action;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.ui.base.BaseActivityView;

/**
 * Dismisses the progress indicator and logs the exception.
 */
class LoadCartErrorHandler implements Callback<Exception> {
    final CartManager owner;

    LoadCartErrorHandler(CartManager cartmanager) {
        owner = cartmanager;
    }

    @Override
    public void onResult(Exception exception) {
        ((BaseActivityView) owner.context).hideLoading();
        Logger.log(exception.toString());
    }
}
