/*
 * Stand-in for the umeng social SDK's QQ share content (not on any registry).
 */
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
