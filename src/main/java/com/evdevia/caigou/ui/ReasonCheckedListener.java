/*
 * Shows or hides the free-text reason field as the checked reason changes. The field becomes
 * visible only when the checked button's label equals 其他原因 exactly, and is hidden for every other
 * label.
 */
package com.evdevia.caigou.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

class ReasonCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final SellerCenterOrderDetailActivity activity;
    private final View rootView;
    private final RadioGroup reasonGroup;
    private final TextView otherReasonView;

    ReasonCheckedListener(SellerCenterOrderDetailActivity activity, View rootView, RadioGroup reasonGroup, TextView otherReasonView) {
        this.activity = activity;
        this.rootView = rootView;
        this.reasonGroup = reasonGroup;
        this.otherReasonView = otherReasonView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The button is looked up through rootView using the group's current checked id, not the
        // checkedId argument.
        RadioButton selectReason = (RadioButton) rootView.findViewById(reasonGroup.getCheckedRadioButtonId());
        // equals is exact, so a label differing by case or whitespace hides the field.
        if (selectReason.getText().toString().equals("其他原因")) {
            otherReasonView.setVisibility(View.VISIBLE);
        } else {
            otherReasonView.setVisibility(View.GONE);
        }
    }
}
