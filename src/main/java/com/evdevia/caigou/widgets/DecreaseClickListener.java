/*
 * Click handler that lowers the shared EditNumber by calling its decrement method on every tap.
 */
package com.evdevia.caigou.widgets;

import android.view.View;

class DecreaseClickListener implements View.OnClickListener {
	final EditNumber editNumber;

	DecreaseClickListener(EditNumber editNumber) {
		this.editNumber = editNumber;
	}

	@Override
	public void onClick(View v) {
		editNumber.decrement();
	}
}
