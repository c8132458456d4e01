/*
 * Confirm handler for a two-field dialog that sends one order's id and both typed values to the
 * activity's submitOrderAction, then closes the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

import com.evdevia.caigou.model.OrderItem;
import com.evdevia.caigou.widgets.LineEditText;

class ConfirmTwoInputListener implements DialogInterface.OnClickListener {
    final V2_SellerOrderFragmentActivity activity;
    private final OrderItem order;
    private final LineEditText firstInput;
    private final LineEditText secondInput;

    ConfirmTwoInputListener(V2_SellerOrderFragmentActivity activity, OrderItem order, LineEditText firstInput, LineEditText secondInput) {
        this.activity = activity;
        this.order = order;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        // Both fields are read at click time and passed in order, first then second; empty fields
        // go through as empty strings.
        activity.submitOrderAction(order.getOrder_id(), firstInput.getText().toString(), secondInput.getText().toString());
        dialog.dismiss();
    }
}
