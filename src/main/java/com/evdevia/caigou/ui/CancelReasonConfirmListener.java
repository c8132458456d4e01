/*
 * Confirm button of the cancel-order dialog: it reads the chosen reason label and the free-text
 * field, hands both to the activity's runOperation, then closes the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

class CancelReasonConfirmListener implements DialogInterface.OnClickListener {
    final BuyerCenterOrderDetailActivity activity;
    private final View rootView;
    private final RadioGroup reasonGroup;
    private final TextView otherReasonView;

    CancelReasonConfirmListener(final BuyerCenterOrderDetailActivity activity, final View rootView,
                                final RadioGroup reasonGroup, final TextView otherReasonView) {
        this.activity = activity;
        this.rootView = rootView;
        this.reasonGroup = reasonGroup;
        this.otherReasonView = otherReasonView;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        // Needs a checked reason. With none checked the lookup returns null and nothing is sent.
        final RadioButton radioButton = (RadioButton) this.rootView.findViewById(this.reasonGroup
                .getCheckedRadioButtonId());
        if (radioButton == null) {
            return;
        }
        // The free text comes first and the radio label second. The text is passed even when the
        // field is hidden, so it may be empty or hold text typed before another reason was chosen.
        this.activity.runOperation(this.otherReasonView.getText().toString(), radioButton.getText()
                .toString());
        // Dismissing comes only after runOperation returns; the early return above leaves the
        // dialog open.
        dialogInterface.dismiss();
    }
}
