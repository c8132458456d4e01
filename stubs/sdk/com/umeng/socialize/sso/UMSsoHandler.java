/*
 * Stand-in for the umeng social SDK's sign-in handler base (not on any registry): sign-in here
 * needs no other app, so registering and activity results are no-ops.
 */
package com.umeng.socialize.sso;

import android.content.Intent;

public abstract class UMSsoHandler {

    /** Registers the handler with the social service. */
    public void i() {
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
