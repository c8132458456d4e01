/*
 * Stand-in for the umeng update SDK's update info (obfuscated name com.umeng.update.o, not on any
 * registry): opaque, only passed through.
 */
package com.umeng.update;

public class o {
}
