/*
 * Stand-in for the umeng feedback SDK's start-up agent (obfuscated name com.umeng.fb.a_2, not on
 * any registry): SplashActivity calls c() and i() at start-up; with the conversation kept in
 * memory there is nothing to prepare, so both are no-ops.
 */
package com.umeng.fb;

import android.content.Context;

public class a_2 {

    public a_2(Context context) {
    }

    public void c() {
    }

    public void i() {
    }
}
