/*
 * Stand-in for the umeng update SDK's check listener (obfuscated name com.umeng.update.k, not on
 * any registry). Status 0: update available, 1: up to date, 2: no Wi-Fi, 3: network error.
 */
package com.umeng.update;

public interface k {

    void a(int status, o info);
}
