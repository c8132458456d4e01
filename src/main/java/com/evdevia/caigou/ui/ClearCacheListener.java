/*
 * Dialog confirm handler on HomeActivity that dismisses the dialog, clears Universal Image
 * Loader's in-memory image cache and then asks ActivityStack to exit the app, in that order.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.ActivityStack;

class ClearCacheListener implements android.content.DialogInterface.OnClickListener {
    final HomeActivity activity;

    ClearCacheListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ImageLoader.getInstance().clearMemoryCache();
        ActivityStack.getInstance().exitApp(activity.getApplicationContext());
    }
}
