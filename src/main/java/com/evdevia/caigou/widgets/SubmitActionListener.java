/*
 * Editor action handler for an EditNumber: on the Done action or an Enter key, it caps the value
 * at maxValue and reports the result to the number listener.
 */
package com.evdevia.caigou.widgets;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SubmitActionListener implements TextView.OnEditorActionListener {
	final EditNumber editNumber;

	SubmitActionListener(EditNumber editNumber) {
		this.editNumber = editNumber;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Only the upper bound is enforced. With maxValue 99 and 150 typed, the text becomes
            // "99", and the listener receives the value read again after that change.
            if (editNumber.getIntValue() >= editNumber.maxValue)
                editNumber.editText.setText(Integer.toString(editNumber.maxValue));
            if (editNumber.numberListener != null)
            	editNumber.numberListener.onNumberChanged(editNumber.getIntValue());
        }
	    // Returning false leaves the action unconsumed, so the editor's default handling still
	    // runs.
	    return false;
	}
}
