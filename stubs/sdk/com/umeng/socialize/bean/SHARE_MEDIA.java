/*
 * Stand-in for the umeng social SDK's platform enum (the SDK is not on any registry); toString()
 * is the keyword the stand-in server stores.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, TENCENT, SMS, EMAIL
}
