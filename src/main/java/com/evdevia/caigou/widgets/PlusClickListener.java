package com.evdevia.caigou.widgets;

import android.view.View;

/**
 * Forwards every click to increase on the bound CartEditNumber.
 */
class PlusClickListener implements View.OnClickListener {
    /**
     * There is one listener per CartEditNumber, and it keeps no state of its own.
     */
    final CartEditNumber editNumber;

    PlusClickListener(CartEditNumber editNumber) {
        this.editNumber = editNumber;
    }

    @Override
    public void onClick(View v) {
        editNumber.increase();
    }
}
