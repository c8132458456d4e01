/*
 * Keeps the free-text reason field's visibility in step with the cancel-reason radio group. On
 * each change it looks up the checked button by id under rootView and compares that button's label
 * text.
 */
package com.evdevia.caigou.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

class CancelReasonChangeListener implements RadioGroup.OnCheckedChangeListener {
    final BuyerCenterOrderDetailActivity activity;
    private final View rootView;
    private final RadioGroup reasonGroup;
    private final TextView otherReasonView;

    CancelReasonChangeListener(final BuyerCenterOrderDetailActivity activity, final View rootView,
                               final RadioGroup reasonGroup, final TextView otherReasonView) {
        this.activity = activity;
        this.rootView = rootView;
        this.reasonGroup = reasonGroup;
        this.otherReasonView = otherReasonView;
    }

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // The checked button is looked up under rootView, so the radio group must lie inside that
        // view.
        final RadioButton radioButton = (RadioButton) this.rootView.findViewById(this.reasonGroup
                .getCheckedRadioButtonId());
        // The free-text field is only shown for the "other reason" choice
        if (radioButton.getText().toString().equals("其他原因")) {
            this.otherReasonView.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so the hidden field takes no layout space.
            this.otherReasonView.setVisibility(View.GONE);
        }
    }
}
