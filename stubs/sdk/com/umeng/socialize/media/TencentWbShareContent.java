/*
 * Stand-in for the umeng social SDK's Tencent Weibo share content (not on any registry).
 */
package com.umeng.socialize.media;

public class TencentWbShareContent extends BaseShareContent {
}
