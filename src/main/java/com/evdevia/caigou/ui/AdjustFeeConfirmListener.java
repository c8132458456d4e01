/*
 * Click listener for the fee dialog's confirm button: it reads the goods amount and shipping fee
 * fields, hands both strings to the order detail activity's adjustFee, then closes the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Confirm button of the fee dialog; passes both amounts on unchanged, the server checks them.
 */
class AdjustFeeConfirmListener implements DialogInterface.OnClickListener {
    final SellerCenterOrderDetailActivity activity;
    private final EditText goodsAmountInput;
    private final EditText shippingFeeInput;

    AdjustFeeConfirmListener(SellerCenterOrderDetailActivity activity, EditText goodsAmountInput, EditText shippingFeeInput) {
        this.activity = activity;
        this.goodsAmountInput = goodsAmountInput;
        this.shippingFeeInput = shippingFeeInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both texts are read at click time, not when the listener is built, so edits made in the
        // dialog are included, and empty fields go through as empty strings.
        activity.adjustFee(goodsAmountInput.getText().toString(), shippingFeeInput.getText().toString());
        dialog.dismiss();
    }
}
