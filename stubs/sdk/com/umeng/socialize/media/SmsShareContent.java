/*
 * Stand-in for the umeng social SDK's SMS share content (not on any registry).
 */
package com.umeng.socialize.media;

public class SmsShareContent extends BaseShareContent {
}
