/*
 * Wraps a Callback so that the ProgressDialog is dismissed before the wrapped callback receives
 * the result. executeWithDialog creates one wrapper for success and one for error, both sharing
 * the same dialog.
 */
package com.evdevia.caigou.task;

import android.app.ProgressDialog;
import android.content.Context;

import com.galvetor.lib.util.AppUtils;

class DialogCallback implements Callback {
    private final ProgressDialog dialog;
    private final Context context;
    private final Callback callback;

    DialogCallback(final ProgressDialog dialog, final Context context, final Callback callback) {
        this.dialog = dialog;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(final Object result) {
        try {
            this.dialog.dismiss();
        } catch (final Exception ex) {
            // A failed dismiss is logged under the context's class name and does not stop the
            // result from being delivered.
            AppUtils.logError(
                    String.format("%s->onCallback->%s", AsyncTasks.class.getSimpleName(),
                            this.context.getClass().getSimpleName()), ex.getLocalizedMessage());
        }

        // The wrapped callback is called without a null check, so it must be non-null.
        this.callback.onResult(result);
    }
}
