package com.galvetor.lib.util;

import android.app.Dialog;
import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the loading dialog shown for each context, so it can be closed from code that holds only
 * the context.
 */
public class DialogHelper {

    /**
     * Weak keys, so a finished activity is not kept alive by its dialog entry.
     */
    private static final Map<Context, Dialog> DIALOGS = new WeakHashMap<Context, Dialog>();

    /**
     * Closes and forgets the dialog kept for the context. Nothing happens when none is kept or it
     * is already closed.
     */
    public static void dismiss(Context context) {
        // Forgotten even when already closed, so a second call finds nothing.
        Dialog dialog = DIALOGS.remove(context);
        // A dialog that is not showing is only forgotten.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
