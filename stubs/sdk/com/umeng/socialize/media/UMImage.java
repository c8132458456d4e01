/*
 * Stand-in for the umeng social SDK's share image (not on any registry). Sharing here reports
 * done without sending anything, so what it is given is not kept.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage implements UMediaObject {

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }

    /** Title. */
    public void b(String title) {
    }

    /** Target web address. */
    public void d(String targetUrl) {
    }
}
