/*
 * Stand-in for the umeng update SDK's forced-update listener (obfuscated name
 * com.umeng.update.a_2, not on any registry); never called, as no update is forced.
 */
package com.umeng.update;

public interface a_2 {

    void a(int status);
}
