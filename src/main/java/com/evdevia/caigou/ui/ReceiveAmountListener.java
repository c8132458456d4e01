/*
 * Passes the amount field's text unchanged to requestOrderAction, then dismisses the dialog. The
 * text is not checked for emptiness or number format here.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.widget.TextView;

class ReceiveAmountListener implements DialogInterface.OnClickListener {
    final SellerCenterOrderDetailActivity activity;
    private final TextView amountView;

    ReceiveAmountListener(SellerCenterOrderDetailActivity activity, TextView amountView) {
        this.activity = activity;
        this.amountView = amountView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestOrderAction(amountView.getText().toString());
        dialog.dismiss();
    }
}
