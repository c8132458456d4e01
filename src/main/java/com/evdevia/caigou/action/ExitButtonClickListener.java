/*
 * Dismisses the given ExitPopup on any click; ExitPopup attaches it to its cancel button.
 */
package com.evdevia.caigou.action;

import android.view.View;

class ExitButtonClickListener implements View.OnClickListener {
	final ExitPopup popup;

	ExitButtonClickListener(ExitPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
}
