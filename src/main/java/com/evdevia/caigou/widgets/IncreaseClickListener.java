/*
 * Click handler that raises the shared EditNumber by calling its increment method on every tap.
 */
package com.evdevia.caigou.widgets;

import android.view.View;

class IncreaseClickListener implements View.OnClickListener {
	final EditNumber editNumber;

	IncreaseClickListener(EditNumber editNumber) {
		this.editNumber = editNumber;
	}

	@Override
	public void onClick(View v) {
		editNumber.increment();
	}
}
