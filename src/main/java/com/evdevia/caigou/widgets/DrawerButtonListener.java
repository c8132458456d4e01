package com.evdevia.caigou.widgets;

import android.content.DialogInterface;
import android.view.View;

/**
 * Hands a button click to the dialog listener as which; without a listener the dialog closes.
 */
class DrawerButtonListener implements View.OnClickListener {
    final DrawerDialog dialog;
    private final DialogInterface.OnClickListener listener;
    private final int which;

    DrawerButtonListener(DrawerDialog dialog, DialogInterface.OnClickListener listener, int which) {
        this.dialog = dialog;
        this.listener = listener;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        // A listener that is set must dismiss the dialog itself; the dialog closes here only when
        // no listener was given.
        if (listener != null) {
            // which is BUTTON_POSITIVE or BUTTON_NEGATIVE, as the Builder passes it.
            listener.onClick(dialog, which);
        } else {
            dialog.dismiss();
        }
    }
}
