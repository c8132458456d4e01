package com.galvetor.lib.util;

import android.util.Log;

/**
 * Writes the library's and the app's log lines through android.util.Log.
 */
public class Logger {

    /**
     * Tag used when the caller gives none.
     */
    private static final String TAG = "galvetor";

    /**
     * Debug lines (log) are written only while this is on; errors are always written.
     */
    private static final boolean DEBUG = true;

    /**
     * A compile-time constant, so it cannot change while the app runs.
     */
    public static boolean isDebug() {
        return DEBUG;
    }

    /**
     * 同 isDebug
     */
    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static void log(String msg) {
        // Debug lines under the shared default tag.
        log(TAG, msg);
    }

    /**
     * Tag and message are written with String.valueOf, so null and non-String values are allowed.
     */
    public static void log(String tag, Object msg) {
        if (DEBUG) {
            // A null tag or msg is written as the text "null".
            Log.d(String.valueOf(tag), String.valueOf(msg));
        }
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, Object msg) {
        // Errors ignore DEBUG.
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }
}
