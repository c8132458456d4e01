/*
 * Stand-in for the umeng update SDK's log switch (obfuscated name com.umeng.update.l, not on any
 * registry): a no-op.
 */
package com.umeng.update;

public class l {

    public static void a(boolean debug) {
    }
}
