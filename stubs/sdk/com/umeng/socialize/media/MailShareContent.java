/*
 * Stand-in for the umeng social SDK's e-mail share content (not on any registry).
 */
package com.umeng.socialize.media;

public class MailShareContent extends BaseShareContent {

    public MailShareContent(UMImage image) {
        a(image);
    }
}
