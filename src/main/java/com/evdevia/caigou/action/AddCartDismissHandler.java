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
class AddCartDismissHandler implements Callback<Exception> {
    final CartManager owner;

    AddCartDismissHandler(CartManager cartmanager) {
        owner = cartmanager;
    }

    @Override
    public void onResult(Exception exception) {
        DialogHelper.dismiss(owner.context);
        // Logs only toString(), which is the exception class name and message, with no stack
        // trace.
        Logger.log(exception.toString());
    }
}
