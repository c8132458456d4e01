/*
 * Stand-in for the umeng update SDK's agent (obfuscated name com.umeng.update.c, not on any
 * registry): a check always finds no newer version and reports status 1 (up to date) to the
 * listener.
 */
package com.umeng.update;

import android.content.Context;

public class c {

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

    /** Registers the forced-update listener; never called back, as no update is ever found. */
    public static void a(a_2 forceListener) {
    }

    /** Runs the check: there is never a newer version. The listener is used once. */
    public static void b(Context context) {
        k current = listener;
        listener = null;
        if (current != null) {
            current.a(UP_TO_DATE, null);
        }
    }

    /** Would show the update dialog; never reached, since no update is ever found. */
    public static void a(Context context, o info) {
    }
}
