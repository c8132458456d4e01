/*
 * Stand-in for the umeng social SDK's share content (not on any registry; the base class name is
 * invented). Sharing here reports done without sending anything, so what it is given is not kept.
 */
package com.umeng.socialize.media;

public abstract class BaseShareContent implements UMediaObject {

    /** Content text. */
    public void d(String content) {
    }

    /** Title. */
    public void a(String title) {
    }

    /** Target web address. */
    public void b(String targetUrl) {
    }

    /** Image or other media. */
    public void a(UMediaObject media) {
    }
}
