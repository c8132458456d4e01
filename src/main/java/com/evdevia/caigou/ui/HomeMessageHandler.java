/*
 * Message handler that refreshes HomeActivity's cart badge from BaseApplication.getCartCount when
 * msg.obj is Boolean true; false leaves the badge untouched.
 */
package com.evdevia.caigou.ui;

import android.os.Handler;
import android.os.Message;

import com.evdevia.caigou.BaseApplication;

class HomeMessageHandler extends Handler {
    final HomeActivity activity;

    HomeMessageHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a non-null Boolean, or the cast or the unboxing throws.
        if (((Boolean) msg.obj).booleanValue()) {
            BaseApplication mapplication = (BaseApplication) activity.getApplicationContext();
            int messageNum = mapplication.getCartCount();
            // A count of 3 shows "3", while zero or a negative count shows "0" and hides the
            // badge.
            if (messageNum > 0) {
                activity.badge.setText((new StringBuilder(String.valueOf(messageNum))).toString());
                activity.badge.show();
            } else {
                activity.badge.setText("0");
                activity.badge.hide();
            }
        }
    }
}
