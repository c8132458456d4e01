package com.evdevia.caigou.widgets;

import android.view.View;

/**
 * Forwards every click to decrease on the bound CartEditNumber.
 */
class MinusClickListener implements View.OnClickListener {
    /**
     * There is one listener per CartEditNumber, and it keeps no state of its own.
     */
    final CartEditNumber editNumber;

    MinusClickListener(CartEditNumber editNumber) {
        this.editNumber = editNumber;
    }

    @Override
    public void onClick(View v) {
        editNumber.decrease();
    }
}
