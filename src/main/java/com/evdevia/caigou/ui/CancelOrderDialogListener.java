/*
 * Dialog button listener that runs BuyerCenterOrderActivity.operateOrder for one order id captured
 * at construction.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class CancelOrderDialogListener implements DialogInterface.OnClickListener {
    final BuyerCenterOrderActivity activity;
    private final String orderId;

    CancelOrderDialogListener(BuyerCenterOrderActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // operateOrder runs first, and the dialog is dismissed afterwards.
        activity.operateOrder(orderId);
        dialog.dismiss();
    }
}
