/*
 * Stand-in for one of the umeng social SDK's platform handlers (obfuscated name
 * com.umeng.socialize.sso.q, not on any registry; LoginShareHelper only builds and registers it).
 */
package com.umeng.socialize.sso;

public class q extends UMSsoHandler {
}
