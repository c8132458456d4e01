/*
 * Runs a ProgressCallable on a background thread and shows its progress in a horizontal
 * ProgressDialog whose title comes from a string resource. onPreExecute creates and shows the
 * dialog. doInBackground runs the action with a ProgressAdapter and stores any exception.
 * onPostExecute dismisses the dialog and sends the result or the error to a callback; without an
 * error callback, a failure is only logged.
 */
package com.evdevia.caigou.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.galvetor.lib.util.AppUtils;

class ProgressTask extends AsyncTask {
    private final Context context;
    private final int titleRes;
    private final ProgressCallable action;
    private final Callback onSuccess;
    private final Callback onError;
    private ProgressDialog dialog;
    private Exception error = null;


    ProgressTask(final Context context, final int titleRes, final ProgressCallable action, final Callback onSuccess, final Callback onError) {
        this.context = context;
        this.titleRes = titleRes;
        this.action = action;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }


    @Override
    public Object doInBackground(final Object... params) {
        return runAction((Void[]) params);
    }

    @Override
    public void onProgressUpdate(final Object... values) {
        updateProgress((Integer[]) values);
    }

    @Override
    public void onPreExecute() {
        this.dialog = new ProgressDialog(ProgressTask.this.context);
        this.dialog.setTitle(ProgressTask.this.titleRes);
        this.dialog.setIcon(android.R.drawable.ic_menu_save);
        // A determinate horizontal style is required for setProgress to fill the bar instead of
        // showing a spinner.
        this.dialog.setIndeterminate(false);
        this.dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.dialog.show();
        super.onPreExecute();
    }

    public Object runAction(final Void... params) {
        try {
            return this.action.runWithProgress(new ProgressAdapter(this));
        } catch (final Exception e) {
            // The exception is stored and null is returned, so onPostExecute finds the failure in
            // the error field.
            this.error = e;
            return null;
        }
    }

    public void updateProgress(final Integer... values) {
        // Only values[0] is applied; with the dialog's default maximum of 100, a value of 50 shows
        // the bar half full.
        this.dialog.setProgress(values[0]);
    }

    @Override
    public void onPostExecute(final Object result) {
        try {
            this.dialog.dismiss();
        } catch (final Exception ex) {
            AppUtils.logError(
                    String.format("%s->onPostExecute3->%s", AsyncTasks.class.getSimpleName(),
                            ProgressTask.this.context.getClass().getSimpleName()), ex.getLocalizedMessage());
        }
        if (this.isCancelled()) {
            this.error = new AsyncTasks.CancelledException();
        }
        if (this.error == null) {
            // Unlike CallableTask, an exception thrown by onSuccess is not caught here and
            // propagates on the UI thread.
            this.onSuccess.onResult(result);
        } else if (this.onError == null) {
            AppUtils.logError(
                    String.format("%s->onPostExecute4->%s", AsyncTasks.class.getSimpleName(),
                            ProgressTask.this.context.getClass().getSimpleName()), this.error.getLocalizedMessage());
        } else {
            this.onError.onResult(this.error);
        }

        super.onPostExecute(result);
    }
}
