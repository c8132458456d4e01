/*
 * Confirm handler for a reason dialog that passes one order and a typed reason on to the activity,
 * then closes the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import com.evdevia.caigou.model.OrderItem;

class CancelReasonConfirmListener3 implements DialogInterface.OnClickListener {
    final V2_SellerOrderFragmentActivity activity;
    private final OrderItem order;
    private final TextView reasonView;

    CancelReasonConfirmListener3(V2_SellerOrderFragmentActivity activity, OrderItem order, TextView reasonView) {
        this.activity = activity;
        this.order = order;
        this.reasonView = reasonView;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        // The text is read when the button is pressed, so the latest typing is sent; an empty
        // field goes through as an empty string.
        activity.finishOrderRequest(order.getOrder_id(), reasonView.getText().toString());
        dialog.dismiss();
    }
}
