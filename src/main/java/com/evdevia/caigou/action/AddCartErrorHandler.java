/*
 * Error callback for cart tasks: casts the CartManager's context to BaseActivityView to hide its
 * loading indicator, then logs the exception text; a context of another type throws
 * ClassCastException.
 */
package com.evdevia.caigou.action;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.ui.base.BaseActivityView;

/**
 * Dismisses the progress indicator and logs the exception.
 */
class AddCartErrorHandler implements Callback<Exception> {
    final CartManager owner;

    AddCartErrorHandler(CartManager cartmanager) {
        owner = cartmanager;
    }

    @Override
    public void onResult(Exception exception) {
        ((BaseActivityView) owner.context).hideLoading();
        Logger.log(exception.toString());
    }
}
