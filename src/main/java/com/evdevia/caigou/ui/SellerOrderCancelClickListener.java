package com.evdevia.caigou.ui;

import android.content.DialogInterface;

/**
 * OK button of the confirm-order dialog: confirms the given order.
 */
class SellerOrderCancelClickListener implements DialogInterface.OnClickListener {
    private final int orderId;
    final V2_SellerOrderFragmentActivity activity;

    SellerOrderCancelClickListener(V2_SellerOrderFragmentActivity activity, int orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The confirm request starts before the dialog closes.
        activity.confirmOrder(orderId);
        dialog.dismiss();
    }
}
