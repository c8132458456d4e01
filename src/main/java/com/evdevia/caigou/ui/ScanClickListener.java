/*
 * Click handler on the seller order screen that opens the zxing capture screen, passing
 * need_preview as false and the number 100 to startPageForResultWithExtras.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;

import com.evdevia.caigou.zxing.CaptureActivity;

class ScanClickListener implements View.OnClickListener {
    final V2_SellerOrderFragmentActivity activity;

    ScanClickListener(V2_SellerOrderFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("need_preview", false);
        activity.startPageForResultWithExtras(CaptureActivity.class, 100, bundle);
    }
}
