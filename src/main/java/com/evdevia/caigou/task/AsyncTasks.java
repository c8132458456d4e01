/*
 * Offers static entry points that run a Callable or ProgressCallable off the UI thread and pass
 * the outcome to callbacks. Every execute overload funnels into the eight-argument form, which
 * builds a CallableTask. The int overloads first resolve the title and message as string
 * resources. executeTask builds a ProgressTask with a horizontal progress dialog.
 * executeWithDialog wraps an AsyncAction's callbacks so that either outcome closes a
 * ProgressDialog.
 */
package com.evdevia.caigou.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

public class AsyncTasks {

    public static <T> void execute(Context context, int title, int message, Callable<T> callable, Callback<T> onSuccess) {
        // Each int overload reaches the seven-argument int form, which always passes showDialog
        // true, so every int variant shows the loading dialog.
        execute(context, title, message, callable, onSuccess, (Callback<Exception>) null, false);
    }

    public static <T> void execute(Context context, CharSequence title, CharSequence message, Callable<T> callable, Callback<T> onSuccess) {
        // The CharSequence overloads without a cancelable flag pass showDialog false, so no dialog
        // appears and nothing can be cancelled from the UI.
        execute(context, title, message, callable, onSuccess, (Callback<Exception>) null, false, false);
    }

    public static <T> void execute(Context context, int title, int message, Callable<T> callable, Callback<T> onSuccess, boolean cancelable) {
        execute(context, title, message, callable, onSuccess, (Callback<Exception>) null, cancelable);
    }

    public static <T> void execute(Context context, CharSequence title, CharSequence message, Callable<T> callable, Callback<T> onSuccess, boolean cancelable) {
        // This overload passes showDialog true, so the loading dialog is shown and, with
        // cancelable true, cancelling the dialog cancels the task.
        execute(context, title, message, callable, onSuccess, (Callback<Exception>) null, cancelable, true);
    }

    public static <T> void execute(Context context, int title, int message, Callable<T> callable, Callback<T> onSuccess, Callback<Exception> onError) {
        execute(context, title, message, callable, onSuccess, onError, false);
    }

    public static <T> void execute(Context context, CharSequence title, CharSequence message, Callable<T> callable, Callback<T> onSuccess, Callback<Exception> onError) {
        execute(context, title, message, callable, onSuccess, onError, false, false);
    }

    public static <T> void execute(Context context, int title, int message, Callable<T> callable, Callback<T> onSuccess, Callback<Exception> onError, boolean cancelable) {
        // getString resolves both resource ids on the calling thread before the task starts, so an
        // unknown id throws Resources.NotFoundException here.
        execute(context, context.getString(title), context.getString(message), callable, onSuccess, onError, cancelable, true);
    }

    public static <T> void execute(Context context, CharSequence title, CharSequence message, Callable<T> callable, Callback<T> onSuccess, Callback<Exception> onError, boolean cancelable, boolean showDialog) {
        AsyncTask<Void, ?, ?> t = new CallableTask(showDialog, context, message, cancelable, callable, onSuccess, onError);
        // From Honeycomb on, plain AsyncTask.execute runs tasks one at a time, so a new cached
        // pool lets this task run alongside others; each call creates its own pool.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            t.executeOnExecutor(Executors.newCachedThreadPool());
        } else {
            t.execute((Void[]) null);
        }
    }

    public static <T> void executeTask(Context context, int title, ProgressCallable<T> action, Callback<T> onSuccess) {
        // With no error callback, ProgressTask only logs a failure.
        executeTask(context, title, action, onSuccess, (Callback<Exception>)null);
    }

    public static <T> void executeTask(Context context, int title, ProgressCallable<T> action, Callback<T> onSuccess, Callback<Exception> onError) {
        AsyncTask<Void, ?, ?> t = new ProgressTask(context, title, action, onSuccess, onError);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            t.executeOnExecutor(Executors.newCachedThreadPool());
        } else {
            t.execute((Void[]) null);
        }
    }


    /**
     * ProgressDialog.show runs on the caller's thread, which must be the UI thread. Both the
     * success and error callbacks are wrapped to dismiss the dialog.
     */
    public static <T> void executeWithDialog(Context context, int title, int message, AsyncAction<T> action, Callback<T> onSuccess, Callback<Exception> onError) {
        ProgressDialog dialog = ProgressDialog.show(context, context.getString(title), context.getString(message));
        action.execute(new DialogCallback(dialog, context, onSuccess), new DialogCallback(dialog, context, onError));
    }

    /**
     * Sent to error callbacks when a dialog's cancel listener cancels a task, and also produced by
     * onPostExecute when the task reports isCancelled.
     */
    public static class CancelledException extends Exception {

        private static final long serialVersionUID = -78123211381435595L;

    }
}
