/*
 * On a dialog click, reads the typed free-text reason and the label of the checked radio button,
 * passes both to submitCancelOrder, then dismisses the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

class CancelReasonConfirmListener2 implements DialogInterface.OnClickListener {
    final SellerCenterOrderDetailActivity activity;
    private final View rootView;
    private final RadioGroup reasonGroup;
    private final TextView otherReasonView;

    CancelReasonConfirmListener2(SellerCenterOrderDetailActivity activity, View rootView, RadioGroup reasonGroup, TextView otherReasonView) {
        this.activity = activity;
        this.rootView = rootView;
        this.reasonGroup = reasonGroup;
        this.otherReasonView = otherReasonView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When nothing is checked, getCheckedRadioButtonId returns -1, findViewById then yields
        // null, and an empty string is sent as the selected reason.
        RadioButton selectReason = (RadioButton) rootView.findViewById(reasonGroup.getCheckedRadioButtonId());
        // Argument order is free text first, then the selected label.
        activity.submitCancelOrder(otherReasonView.getText().toString(), selectReason == null ? "" : selectReason.getText().toString());
        dialog.dismiss();
    }
}
