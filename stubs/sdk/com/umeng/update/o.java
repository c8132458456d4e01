/*
 * Stand-in for the umeng update SDK's update info (obfuscated name com.umeng.update.o, not on any
 * registry): the newer version that a check found.
 */
package com.umeng.update;

public class o {

    final String versionName;

    final String updateLog;

    o(String versionName, String updateLog) {
        this.versionName = versionName;
        this.updateLog = updateLog;
    }
}
