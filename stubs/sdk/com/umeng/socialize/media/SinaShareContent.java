/*
 * Stand-in for the umeng social SDK's Sina Weibo share content (not on any registry).
 */
package com.umeng.socialize.media;

public class SinaShareContent extends BaseShareContent {
}
