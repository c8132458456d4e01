/*
 * Error callback for cart tasks: closes the dialog tied to the CartManager's current context
 * through DialogHelper, then logs the exception.
 */
package com.evdevia.caigou.action;

import com.galvetor.lib.util.DialogHelper;
import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

/**
 * Dismisses the dialog and logs the exception.
 */
class AddCartExceptionHandler implements Callback<Exception> {
    final CartManager owner;

    AddCartExceptionHandler(CartManager cartmanager) {
        owner = cartmanager;
    }

    @Override
    public void onResult(Exception exception) {
        DialogHelper.dismiss(owner.context);
        // Logs only toString(), so the class name and message are kept but not the stack trace.
        Logger.log(exception.toString());
    }
}
