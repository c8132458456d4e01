/*
 * Stand-in for the umeng social SDK's WeChat share content (not on any registry).
 */
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class WeiXinShareContent extends BaseShareContent {
}
