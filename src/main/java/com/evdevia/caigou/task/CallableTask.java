/*
 * Runs one Callable on a background thread inside an AsyncTask and passes the outcome to the
 * success or error callback on the UI thread. onPreExecute optionally shows a LoadingDialog.
 * doInBackground calls the callable and stores any exception in the error field. onPostExecute
 * then dismisses the dialog and uses that field to choose which callback runs.
 */
package com.evdevia.caigou.task;

import android.content.Context;
import android.os.AsyncTask;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.widgets.LoadingDialog;

import java.util.concurrent.Callable;

class CallableTask extends AsyncTask {
    private final CharSequence message;
    private final Context context;
    private final boolean cancelable;
    private final Callable callable;
    private final Callback onSuccess;
    private final Callback onError;
    private final boolean showDialog;
    private LoadingDialog dialog = null;
    private Exception error = null;

    CallableTask(final boolean showDialog,final Context context, final CharSequence message, final boolean cancelable, final Callable callable, final Callback onSuccess, final Callback onError) {
        this.showDialog = showDialog;
        this.context = context;
        this.message = message;
        this.cancelable = cancelable;
        this.callable = callable;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public Object doInBackground(final Object... params) {
        // runCallable catches every Exception and returns null, so a failure reaches onPostExecute
        // through the error field instead of ending the worker thread.
        return runCallable((Void[]) params);
    }

    @Override
    public void onPreExecute() {
        if (showDialog){
            try {
                // If building or showing the dialog fails, the failure is only logged and the task
                // still runs without a dialog.
                dialog = LoadingDialog.createLoadingDialog(this.context);
                dialog.setMessage(this.message);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

            } catch (Exception ex) {
                Logger.error(ex.toString());
            }
        }
        // no dialog exists when it was not requested or could not be created
        if (this.cancelable && dialog != null) {
            dialog.setOnCancelListener(new CancelListener(this, this.onError));
        }
        super.onPreExecute();
    }

    public Object runCallable(final Void... params) {
        try {
            return this.callable.call();
        } catch (final Exception e) {
            Logger.error(e.toString());
            this.error = e;
            return null;
        }
    }

    @Override
    public void onPostExecute(final Object result) {
        try {
            if (dialog != null){
                dialog.dismiss();
            }
        } catch (final Exception ex) {
            Logger.error(ex.toString());
        }
        if (this.isCancelled()) {
            this.error = new AsyncTasks.CancelledException();
        }
        if (this.error == null) {
            try {
                // An exception thrown by onSuccess is logged and becomes the error, so onError
                // then runs after a partly completed onSuccess.
                this.onSuccess.onResult(result);
            } catch (final Exception ex) {
                Logger.error(ex.toString());
                this.error = ex;
            }
        }
        if (this.onError != null && this.error != null) {
            // onError is called without a try block, so an exception it throws propagates on the
            // UI thread.
            this.onError.onResult(this.error);
        }
        super.onPostExecute(result);
    }
}
