/*
 * Connects a cancelable LoadingDialog to its CallableTask. Cancelling the dialog cancels the task
 * with interruption, sends CancelledException to the error callback when one exists, and then
 * dismisses the dialog.
 */
package com.evdevia.caigou.task;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    final CallableTask owner;
    private final Callback callback;

    CancelListener(final CallableTask owner, final Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        this.owner.cancel(true);
        if (this.callback != null) {
            this.callback.onResult(new AsyncTasks.CancelledException());
        }
        dialog.dismiss();
    }
}
