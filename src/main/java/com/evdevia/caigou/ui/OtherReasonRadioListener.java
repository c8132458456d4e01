/*
 * Shows the free-text reason input only while the checked radio option is the one labelled for
 * another reason, and hides it otherwise.
 */
package com.evdevia.caigou.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

class OtherReasonRadioListener implements RadioGroup.OnCheckedChangeListener {
    final V2_SellerOrderFragmentActivity activity;
    private final View container;
    private final RadioGroup group;
    private final TextView otherInput;

    OtherReasonRadioListener(V2_SellerOrderFragmentActivity activity, View container, RadioGroup group, TextView otherInput) {
        this.activity = activity;
        this.container = container;
        this.group = group;
        this.otherInput = otherInput;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button is found through the stored group and container views rather than
        // through the method's parameters.
        RadioButton radio = (RadioButton) container.findViewById(this.group.getCheckedRadioButtonId());
        // The label is compared exactly with this literal, so the input appears only if the
        // layout's button text matches it character for character.
        if (radio.getText().toString().equals("其他原因")) {
            otherInput.setVisibility(View.VISIBLE);
        } else {
            otherInput.setVisibility(View.GONE);
        }
    }
}
