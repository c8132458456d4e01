/*
 * A TimerTask that, when its timer fires, asks the InputMethodManager to show the soft keyboard
 * for the EditText it was built with.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

/**
 * Shows the soft keyboard for the dialog's number field.
 */
class ShowKeyboardTask extends TimerTask {
    final CartEditNumber cartEditNumber;
    private final EditText view;

    ShowKeyboardTask(CartEditNumber cartEditNumber, EditText view) {
        this.cartEditNumber = cartEditNumber;
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as one the user did not explicitly ask for.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
