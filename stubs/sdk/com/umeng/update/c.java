/*
 * Stand-in for the umeng update SDK's agent (obfuscated name com.umeng.update.c, not on any
 * registry), doing an update server's work: a check compares the installed versionCode with the
 * newest version that system properties give, "umeng.update.version" (its versionCode),
 * "umeng.update.name" (its versionName) and "umeng.update.log" (its notes). Unset or not newer:
 * status 1 (up to date); newer: status 0 with that version. Its update dialog shows the version's
 * name and notes and downloads nothing.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

public class c {

    /** Status given to k.a when a newer version is found. */
    private static final int UPDATE_AVAILABLE = 0;

    /** Status given to k.a when the installed version is the newest. */
    private static final int UP_TO_DATE = 1;

    private static k listener;

    /** First call of a check; nothing to set up. */
    public static void a() {
    }

    public static void c(boolean flag) {
    }

    public static void d(boolean flag) {
    }

    public static void a(k checkListener) {
        listener = checkListener;
    }

    /** Registers the forced-update listener; never called back, as no update is forced. */
    public static void a(a_2 forceListener) {
    }

    /** Runs the check against the settings. The listener is used once. */
    public static void b(Context context) {
        k current = listener;
        listener = null;
        if (current == null) {
            return;
        }
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        String newest = System.getProperty("umeng.update.version");
        // Only statuses 0 and 1 ever come out of this check; no Wi-Fi (2) and network error (3)
        // are never reported. A set value that is not a whole number makes Integer.parseInt throw
        // NumberFormatException instead of giving a status.
        if (newest == null || Integer.parseInt(newest) <= installed) {
            current.a(UP_TO_DATE, null);
        } else {
            current.a(UPDATE_AVAILABLE, new o(System.getProperty("umeng.update.name", newest),
                    System.getProperty("umeng.update.log", "")));
        }
    }

    /** The update dialog: the new version's name and notes. */
    public static void a(Context context, o info) {
        new AlertDialog.Builder(context).setTitle(info.versionName).setMessage(info.updateLog)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
