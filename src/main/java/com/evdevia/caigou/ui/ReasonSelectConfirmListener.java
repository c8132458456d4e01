/*
 * Confirm handler for a reason-choice dialog. It reads the checked radio button and the typed
 * text, sends both with the order id to the activity's sendOrderAction, and closes the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

class ReasonSelectConfirmListener implements DialogInterface.OnClickListener {
    final V2_SellerOrderFragmentActivity activity;
    private final View container;
    private final RadioGroup group;
    private final int orderId;
    private final TextView inputText;

    ReasonSelectConfirmListener(V2_SellerOrderFragmentActivity activity, View container, RadioGroup group, int orderId, TextView inputText) {
        this.activity = activity;
        this.container = container;
        this.group = group;
        this.orderId = orderId;
        this.inputText = inputText;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        // If no option is checked, radio is null and nothing is sent.
        RadioButton radio = (RadioButton) container.findViewById(group.getCheckedRadioButtonId());
        if (radio == null) {
            return;
        }
        // The typed text is passed before the chosen option's label, and the label is whatever
        // text that button displays.
        activity.sendOrderAction(orderId, inputText.getText().toString(), radio.getText().toString());
        dialog.dismiss();
    }
}
